/*
 * Reads one custom attribute declaration from an XML tag into a typed StyleValue and stores it in
 * a map under its name. parseStyleAttributes walks the styled attributes in order. It takes a name
 * from index 0 with the first letter upper-cased, or a raw name from index 10, which also sets
 * flagged. From the other indices it takes a value object and a type code. setValue then copies
 * the object into the field that the type code selects.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleValue {
    /**
     * Type code assigned by parseStyleAttributes (1 to 8). It must be set before setValue, because
     * setValue uses it to choose the field.
     */
    public int valueType;
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean boolValue;
    public int colorValue;
    public boolean flagged = false;

    /**
     * Copies only the type code from the given value and stores obj as the new value. getClass
     * throws NullPointerException when styleValue is null.
     */
    public StyleValue(StyleValue styleValue, Object obj) {
        styleValue.getClass();
        this.valueType = styleValue.valueType;
        setValue(obj);
    }

    public StyleValue() {
    }

    public static void parseStyleAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        String string = null;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.CUSTOM_ATTRIBUTE);
        int attrCount = obtainStyledAttributes.getIndexCount();
        int n = 0;
        boolean z = false;
        Object obj = null;
        // Later attributes overwrite earlier ones, so if several value indices appear, the last
        // one read decides both obj and n.
        for (int s = 0; s < attrCount; s++) {
            int index = obtainStyledAttributes.getIndex(s);
            if (index == 0) {
                string = obtainStyledAttributes.getString(index);
                if (string != null) {
                    if (string.length() > 0) {
                        char c = string.charAt(0);
                        // Example: "size" becomes "Size"; an empty string is kept as is.
                        string = Character.toUpperCase(c) + string.substring(1);
                    }
                }
            } else {
                if (index == 10) {
                    string = obtainStyledAttributes.getString(index);
                    z = true;
                } else if (index == 1) {
                    obj = obtainStyledAttributes.getBoolean(index, false);
                    n = 6;
                } else if (index == 3) {
                    obj = obtainStyledAttributes.getColor(index, 0);
                    n = 3;
                } else if (index == 2) {
                    obj = obtainStyledAttributes.getColor(index, 0);
                    n = 4;
                } else if (index == 7) {
                    // Treats the dimension read as dp units (unit 1) and scales it by display
                    // density. Index 4 keeps getDimension's result unscaled.
                    obj = TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics());
                    n = 7;
                } else if (index == 4) {
                    obj = obtainStyledAttributes.getDimension(index, 0.0f);
                    n = 7;
                } else if (index == 5) {
                    obj = obtainStyledAttributes.getFloat(index, Float.NaN);
                    n = 2;
                } else if (index == 6) {
                    obj = obtainStyledAttributes.getInteger(index, -1);
                    n = 1;
                } else if (index == 9) {
                    obj = obtainStyledAttributes.getString(index);
                    n = 5;
                } else if (index == 8) {
                    // When the attribute is not a resource reference, it falls back to a plain
                    // integer. The value stays -1 when neither is present.
                    int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                    if (resourceId == -1) {
                        resourceId = obtainStyledAttributes.getInt(index, -1);
                    }
                    obj = resourceId;
                    n = 8;
                }
            }
        }
        // Nothing is stored unless both a name and a value were found. A repeated name replaces
        // the earlier map entry.
        if (string != null && obj != null) {
            StyleValue styleValue = new StyleValue();
            styleValue.valueType = n;
            styleValue.flagged = z;
            styleValue.setValue(obj);
            hashMap.put(string, styleValue);
        }
        // Recycling releases the TypedArray, so it must come after the last read from it.
        obtainStyledAttributes.recycle();
    }

    public final void setValue(Object object) {
        // Switches on the code that u4b9.ޅ returns for valueType, not on valueType itself. Each
        // case casts the object to the type of its field, so a mismatched object throws
        // ClassCastException. Codes without a case store nothing.
        switch (u4b9.ޅ(this.valueType)) {
            case 0:
            case 7:
                this.intValue = (Integer) object;
                break;
            case 1:
                this.floatValue = (Float) object;
                break;
            case 2:
            case 3:
                this.colorValue = (Integer) object;
                break;
            case 4:
                this.stringValue = (String) object;
                break;
            case 5:
                this.boolValue = (Boolean) object;
                break;
            case 6:
                this.floatValue = (Float) object;
                break;
        }
    }
}
