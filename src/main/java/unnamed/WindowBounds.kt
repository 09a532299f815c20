/*
 * Holds an immutable copy of a Rect's four edges with value equality, so bounds can be compared
 * and hashed. toRect converts them back.
 */
package unnamed

import android.graphics.Rect

class WindowBounds(rect: Rect) {

    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    init {
        this.left = rect.left
        this.top = rect.top
        this.right = rect.right
        this.bottom = rect.bottom
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Matching on the exact class means a subclass instance never equals a WindowBounds.
        if (this.javaClass != obj?.javaClass) return false

        obj as WindowBounds

        if (left != obj.left) return false
        if (top != obj.top) return false
        if (right != obj.right) return false
        return bottom == obj.bottom
    }

    override fun hashCode(): Int {
        // For example, edges (1,2,3,4) give 1, then 33, then 1026, then 31810.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For example, edges (1,2,3,4) print as "WindowBounds { [1,2,3,4] }".
        return WindowBounds::class.java.simpleName + " { [" +
                left + ',' + top + ',' + right + ',' + bottom + "] }"
    }
    fun toRect(): Rect {
        // Each call builds a new Rect.
        return Rect(left, top, right, bottom)
    }
}
