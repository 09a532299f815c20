/*
 * One class with four modes, chosen by the constructor and recorded in kind. The firstInt,
 * secondInt and data fields mean different things in each mode. Mode 0 leaves every field at its
 * default. Mode 1 holds a width-by-height byte grid that getValue, setValue, setFlag and toString
 * work on. Mode 2 reads two resource-id attributes from XML and may inflate and constrain a
 * layout. Mode 3 holds a view and two base sizes and adjusts that view when window insets are
 * applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class FlexibleData implements InsetsListener {

    /**
     * Selects which constructor built this instance and how the other fields are used.
     */
    public final int kind;

    public int firstInt;

    public int secondInt;

    public Object data;

    public FlexibleData(Context context, XmlResourceParser parser) {
        kind = 2;
        data = new ArrayList<>();
        // -1 stays as the value when the XML carries no second attribute.
        secondInt = -1;

        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.LAYOUT_ATTRS);
        int N = array.getIndexCount();

        for (int i = 0; i < N; i++) {
            int attr = array.getIndex(i);
            // Indexes 0 and 1 refer to positions in Styleable.LAYOUT_ATTRS, not to resource ids.
            if (attr == 0) {
                firstInt = array.getResourceId(attr, firstInt);
            } else if (attr == 1) {
                secondInt = array.getResourceId(attr, secondInt);
                String type = context.getResources().getResourceTypeName(secondInt);
                context.getResources().getResourceName(secondInt);
                // A layout is inflated and constrained only when the referenced resource is of
                // type layout; other resource types just keep their id.
                if ("layout".equals(type)) {
                    ConstraintLayout contextView = (ConstraintLayout) LayoutInflater.from(context).inflate(secondInt, null);
                    LayoutConstraints helper = new LayoutConstraints();
                    helper.apply(contextView);
                }
            }
        }

        // TypedArray objects are pooled, and recycling after the last read returns this one to the
        // pool.
        array.recycle();
    }

    public FlexibleData() {
        kind = 0;
    }

    public FlexibleData(int width, int height) {
        kind = 1;
        firstInt = width;
        secondInt = height;
        // The grid is stored row-major and indexed [y][x], so a 3-wide, 2-high grid is byte[2][3].
        data = new byte[height][width];
    }

    public FlexibleData(View view, int marginLeft, int marginRight) {
        kind = 3;
        firstInt = marginLeft;
        data = view;
        secondInt = marginRight;
    }

    public byte getValue(int x, int y) {
        byte[][] bytes = (byte[][]) data;
        return bytes[y][x];
    }

    public void setValue(int x, int y, int value) {
        byte[][] bytes = (byte[][]) data;
        bytes[y][x] = (byte) value;
    }

    /**
     * The argument order is x, value, y, unlike setValue; true stores 1 and false stores 0.
     */
    public void setFlag(int x, boolean value, int y) {
        byte[][] bytes = (byte[][]) data;
        bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        if (kind != 1) {
            return super.toString();
        }
        int width, height;
        StringBuilder sb = new StringBuilder(2 + 2 * (width = firstInt) * (height = secondInt));
        for (int i = 0; i < height; i++) {
            byte[][] ints = (byte[][]) data;
            byte[] row = ints[i];
            for (int j = 0; j < width; j++) {
                // Each cell prints as two characters; any value other than 0 or 1, such as -1,
                // prints as two spaces.
                switch (row[j]) {
                    case 0:
                        sb.append(" 0");
                        break;
                    case 1:
                        sb.append(" 1");
                        break;
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    public ResponseInfo toInfo() {
        ResponseInfo responseInfo = new ResponseInfo();
        responseInfo.responseCode = firstInt;
        responseInfo.subCode = secondInt;
        responseInfo.debugMessage = (String) data;
        return responseInfo;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {
        View view = (View) data;
        int topInset = insets.compat.getInsets(7).top;
        // A negative firstInt leaves the height alone. With firstInt 56 and a top inset of 24, the
        // height becomes 80.
        if (this.firstInt >= 0) {
            view.getLayoutParams().height = this.firstInt + topInset;
            view.setLayoutParams(view.getLayoutParams());
        }
        // The top padding is always recomputed from secondInt plus the inset, so repeated inset
        // passes do not pile up.
        view.setPadding(view.getPaddingLeft(), this.secondInt + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
