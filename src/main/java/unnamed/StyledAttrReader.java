/*
 * Reads layout attributes from an AttributeSet into the public fields. A static map turns each
 * attribute index into a case number, and the loop visits only the attributes actually present in
 * the XML. Each read uses the field's current value as its fallback. The TypedArray is recycled
 * after the last read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class StyledAttrReader {
    /**
     * Keys are attribute indices within StyleableArrays.STYLED_ATTR_READER, and values are case
     * numbers; for example index 3 maps to case 1, which sets verticalBias. An index missing from
     * the map yields 0 from get and falls to default, so it is ignored.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public int anchorId;
    public float elevation;
    public float horizontalBias;
    public int maxLines;
    public int resourceId;
    public String resourceName;
    public int spanCount;
    public int gravity;
    public float verticalBias;

    // Maps styleable attribute indices to the case that reads them.
    static {
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableArrays.STYLED_ATTR_READER);
        int N = a.getIndexCount();
        // getIndexCount counts only attributes set in the XML, so any field whose attribute is
        // absent keeps its previous value.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTR_INDEX_MAP.get(attr)) {
                case 1:
                    verticalBias = a.getFloat(attr, verticalBias);
                    break;
                case 2:
                    spanCount = a.getInt(attr, spanCount);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING; any other type is read as an integer index
                    // into PROVIDER_NAMES, so a value outside that array's bounds throws
                    // ArrayIndexOutOfBoundsException.
                    if (a.peekValue(attr).type == 3) {
                        a.getString(attr);
                        break;
                    } else {
                        String name = ProviderFactory.PROVIDER_NAMES[a.getInteger(attr, 0)];
                        break;
                    }
                case 4:
                    a.getInt(attr, 0);
                    break;
                case 5:
                    // The current anchorId is passed as the fallback if no dimension can be read.
                    anchorId = AttrValues.readDimension(a, attr, anchorId);
                    break;
                case 6:
                    maxLines = a.getInteger(attr, maxLines);
                    break;
                case 7:
                    horizontalBias = a.getFloat(attr, horizontalBias);
                    break;
                case 8:
                    gravity = a.getInteger(attr, gravity);
                    break;
                case 9:
                    elevation = a.getFloat(attr, elevation);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE, which is read directly as a resource id
                    // with -1 as the fallback.
                    int type = a.peekValue(attr).type;
                    if (type == 1) {
                        resourceId = a.getResourceId(attr, -1);
                        break;
                    } else if (type != 3) {
                        a.getInteger(attr, resourceId);
                        break;
                    } else {
                        resourceName = a.getString(attr);
                        // The id is resolved only if a slash appears after the first character:
                        // "@+id/label" has one at index 4 and is resolved, while "label" gives -1
                        // and keeps just the name. A string starting with a slash gives 0, so it
                        // is not resolved either.
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = a.getResourceId(attr, -1);
                            break;
                        } else {
                            break;
                        }
                    }
                default:
                    break;
            }
        }
        // Must come after the loop, since the TypedArray cannot be read once it has been recycled.
        a.recycle();
    }
}
