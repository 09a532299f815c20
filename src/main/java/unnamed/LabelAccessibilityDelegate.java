/*
 * Names the owner's text field as the accessibility label of the host view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputFieldHolder owner;

    public LabelAccessibilityDelegate(InputFieldHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default node setup runs first, and then only the labeled-by link is added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.owner.inputLayout.getEditText();
        // If the owner's inputLayout has no EditText, the node keeps its default labeling.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
