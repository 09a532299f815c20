/*
 * Holds constraint-layout parameters for one view as public fields and fills them from XML
 * attributes. readAttributes obtains the styled attributes and walks only the indices actually
 * present. It translates each styleable index to a case key through the shared static
 * ATTRIBUTE_MAP and stores the value into the matching field, using the field's current value as
 * the fallback. ATTRIBUTE_MAP is filled once in the static block when the class loads and is only
 * read afterwards, so every instance shares it. Fields not named in the attribute set keep
 * whatever value they held before the call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintLayoutParams {
    /**
     * Maps a styleable index to the switch key used in readAttributes; SparseIntArray.get returns
     * 0 for an index that was never appended, and no case handles 0, so such indices fall through
     * to the default branch.
     */
    public static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();
    public boolean hasDefaults;
    public int layoutWidth;
    public int layoutHeight;
    public int leftMargin;
    public int rightMargin;
    public float horizontalWeight;
    public boolean allowsGoneWidgets;
    public int leftToRight;
    public int rightToLeft;
    public int topToTop;
    public int bottomToBottom;
    public int endToEnd;
    public int startToStart;
    public int baselineToBaseline;
    public int rightToRight;
    public int leftToLeft;
    public int goneLeftMargin;
    public int goneRightMargin;
    public int topToTopId;
    public int topToBottomId;
    public int bottomToTop;
    public int bottomToBottomId;
    public float verticalWeight;
    public float horizontalBias;
    public String dimensionRatio;
    public int circleConstraint;
    public int circleRadius;
    public float circleAngle;
    public int guideBegin;
    public int guideEnd;
    public int visibility;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int width;
    public int height;
    public int maxHeight;
    public int goneTopMargin;
    public int barrierMargin;
    public int barrierTarget;
    public int goneBottomMargin;
    public int goneStartMargin;
    public int goneEndMargin;
    public int goneMarginEndAlt;
    public int goneStartMarginAlt;
    public float verticalBias;
    public float dimensionRatioValue;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int horizontalMode;
    public int verticalMode;
    public int goneEndMarginAlt;
    public int barrierDirection;
    public int goneBottomMarginAlt;
    public int goneTopMarginAlt;
    public float alphaStart;
    public float alphaEnd;
    public int chainFlag;
    public int chainSpacing;
    public int typeCode;
    public int[] referenceIds;
    public String dimensionRatioText;
    public String tagName;
    public boolean constrainedWidth;
    public boolean constrainedHeight;
    public boolean barrierEnabled;
    public int layoutFlag;

    /**
     * Reads the layout attributes of the given attribute set into the fields of this object.
     */
    public final void readAttributes(final Context context, final AttributeSet attrs) {
        // Each getIndex result below is a position in this styleable array, which is what
        // ATTRIBUTE_MAP is keyed on; the returned TypedArray has to be recycled at the end.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CONSTRAINT_LAYOUT_LAYOUT);
        // getIndexCount counts only attributes that are actually set, so the loop touches only
        // fields named in the XML and leaves unset ones as they were instead of resetting them.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // Example: styleable index 43 maps to key 24, so case 24 below writes leftToRight;
            // indices 17 and 56 both map to 41, so two different attributes reach the same
            // handler.
            int key = ConstraintLayoutParams.ATTRIBUTE_MAP.get(attr);
            // Cases are keys from ATTRIBUTE_MAP, not styleable indices; nothing handles the keys
            // between 42 and 61.
            switch (key) {
                case 1:
                    // Constraint targets go through u4ba.Ԭ with the current field value as the
                    // last argument instead of a direct TypedArray getter.
                    this.leftToLeft = u4ba.Ԭ(a, attr, this.leftToLeft);
                    break;
                case 2:
                    // getDimensionPixelSize rounds to whole pixels and turns a non-zero dimension
                    // smaller than one pixel into at least one pixel, whereas the
                    // getDimensionPixelOffset calls used for guides and left/right margins
                    // truncate.
                    this.width = a.getDimensionPixelSize(attr, this.width);
                    break;
                case 3:
                    this.rightToRight = u4ba.Ԭ(a, attr, this.rightToRight);
                    break;
                case 4:
                    this.baselineToBaseline = u4ba.Ԭ(a, attr, this.baselineToBaseline);
                    break;
                case 5:
                    // getString takes no fallback, so the field takes whatever the array returns
                    // for this index rather than keeping its old value.
                    this.dimensionRatio = a.getString(attr);
                    break;
                case 6:
                    this.guideBegin = a.getDimensionPixelOffset(attr, this.guideBegin);
                    break;
                case 7:
                    this.guideEnd = a.getDimensionPixelOffset(attr, this.guideEnd);
                    break;
                case 8:
                    this.height = a.getDimensionPixelSize(attr, this.height);
                    break;
                case 9:
                    this.bottomToBottomId = u4ba.Ԭ(a, attr, this.bottomToBottomId);
                    break;
                case 10:
                    this.bottomToTop = u4ba.Ԭ(a, attr, this.bottomToTop);
                    break;
                case 11:
                    this.goneStartMargin = a.getDimensionPixelSize(attr, this.goneStartMargin);
                    break;
                case 12:
                    this.goneEndMargin = a.getDimensionPixelSize(attr, this.goneEndMargin);
                    break;
                case 13:
                    this.barrierMargin = a.getDimensionPixelSize(attr, this.barrierMargin);
                    break;
                case 14:
                    this.goneBottomMargin = a.getDimensionPixelSize(attr, this.goneBottomMargin);
                    break;
                case 15:
                    this.goneMarginEndAlt = a.getDimensionPixelSize(attr, this.goneMarginEndAlt);
                    break;
                case 16:
                    this.barrierTarget = a.getDimensionPixelSize(attr, this.barrierTarget);
                    break;
                case 17:
                    this.leftMargin = a.getDimensionPixelOffset(attr, this.leftMargin);
                    break;
                case 18:
                    this.rightMargin = a.getDimensionPixelOffset(attr, this.rightMargin);
                    break;
                case 19:
                    this.horizontalWeight = a.getFloat(attr, this.horizontalWeight);
                    break;
                case 20:
                    this.verticalWeight = a.getFloat(attr, this.verticalWeight);
                    break;
                case 21:
                    // getLayoutDimension accepts the match_parent and wrap_content constants as
                    // well as sizes, which a plain pixel-size getter would not.
                    this.layoutHeight = a.getLayoutDimension(attr, this.layoutHeight);
                    break;
                case 22:
                    this.layoutWidth = a.getLayoutDimension(attr, this.layoutWidth);
                    break;
                case 23:
                    this.minWidth = a.getDimensionPixelSize(attr, this.minWidth);
                    break;
                case 24:
                    this.leftToRight = u4ba.Ԭ(a, attr, this.leftToRight);
                    break;
                case 25:
                    this.rightToLeft = u4ba.Ԭ(a, attr, this.rightToLeft);
                    break;
                case 26:
                    this.visibility = a.getInt(attr, this.visibility);
                    break;
                case 27:
                    this.minHeight = a.getDimensionPixelSize(attr, this.minHeight);
                    break;
                case 28:
                    this.topToTop = u4ba.Ԭ(a, attr, this.topToTop);
                    break;
                case 29:
                    this.bottomToBottom = u4ba.Ԭ(a, attr, this.bottomToBottom);
                    break;
                case 30:
                    this.maxHeight = a.getDimensionPixelSize(attr, this.maxHeight);
                    break;
                case 31:
                    this.topToTopId = u4ba.Ԭ(a, attr, this.topToTopId);
                    break;
                case 32:
                    this.topToBottomId = u4ba.Ԭ(a, attr, this.topToBottomId);
                    break;
                case 33:
                    this.maxWidth = a.getDimensionPixelSize(attr, this.maxWidth);
                    break;
                case 34:
                    this.startToStart = u4ba.Ԭ(a, attr, this.startToStart);
                    break;
                case 35:
                    this.endToEnd = u4ba.Ԭ(a, attr, this.endToEnd);
                    break;
                case 36:
                    this.horizontalBias = a.getFloat(attr, this.horizontalBias);
                    break;
                case 37:
                    this.dimensionRatioValue = a.getFloat(attr, this.dimensionRatioValue);
                    break;
                case 38:
                    this.verticalBias = a.getFloat(attr, this.verticalBias);
                    break;
                case 39:
                    this.horizontalChainStyle = a.getInt(attr, this.horizontalChainStyle);
                    break;
                case 40:
                    this.verticalChainStyle = a.getInt(attr, this.verticalChainStyle);
                    break;
                case 41:
                    // Keys 41 and 42 hand this object, the array and the index to u4ba.ԭ,
                    // differing only in the last argument 0 or 1; no field is assigned here, so
                    // any effect comes from that call.
                    u4ba.ԭ(this, a, attr, 0);
                    break;
                case 42:
                    u4ba.ԭ(this, a, attr, 1);
                    break;
                case 61:
                    this.circleConstraint = u4ba.Ԭ(a, attr, this.circleConstraint);
                    break;
                case 62:
                    this.circleRadius = a.getDimensionPixelSize(attr, this.circleRadius);
                    break;
                case 63:
                    this.circleAngle = a.getFloat(attr, this.circleAngle);
                    break;
                case 69:
                    // Unlike the other readers, the fallback here is the literal 1f, not the
                    // field's current value.
                    this.alphaStart = a.getFloat(attr, 1f);
                    break;
                case 70:
                    this.alphaEnd = a.getFloat(attr, 1f);
                    break;
                case 71:
                    // Ignored attribute
                    break;
                case 72:
                    this.chainFlag = a.getInt(attr, this.chainFlag);
                    break;
                case 73:
                    this.chainSpacing = a.getDimensionPixelSize(attr, this.chainSpacing);
                    break;
                case 74:
                    this.dimensionRatioText = a.getString(attr);
                    break;
                case 75:
                    this.barrierEnabled = a.getBoolean(attr, this.barrierEnabled);
                    break;
                case 76:
                    this.layoutFlag = a.getInt(attr, this.layoutFlag);
                    break;
                case 77:
                    this.goneLeftMargin = u4ba.Ԭ(a, attr, this.goneLeftMargin);
                    break;
                case 78:
                    this.goneRightMargin = u4ba.Ԭ(a, attr, this.goneRightMargin);
                    break;
                case 79:
                    this.goneStartMarginAlt = a.getDimensionPixelSize(attr, this.goneStartMarginAlt);
                    break;
                case 80:
                    this.goneTopMargin = a.getDimensionPixelSize(attr, this.goneTopMargin);
                    break;
                case 81:
                    this.horizontalMode = a.getInt(attr, this.horizontalMode);
                    break;
                case 82:
                    this.verticalMode = a.getInt(attr, this.verticalMode);
                    break;
                case 83:
                    this.barrierDirection = a.getDimensionPixelSize(attr, this.barrierDirection);
                    break;
                case 84:
                    this.goneEndMarginAlt = a.getDimensionPixelSize(attr, this.goneEndMarginAlt);
                    break;
                case 85:
                    this.goneTopMarginAlt = a.getDimensionPixelSize(attr, this.goneTopMarginAlt);
                    break;
                case 86:
                    this.goneBottomMarginAlt = a.getDimensionPixelSize(attr, this.goneBottomMarginAlt);
                    break;
                case 87:
                    this.constrainedWidth = a.getBoolean(attr, this.constrainedWidth);
                    break;
                case 88:
                    this.constrainedHeight = a.getBoolean(attr, this.constrainedHeight);
                    break;
                case 89:
                    this.tagName = a.getString(attr);
                    break;
                case 90:
                    this.allowsGoneWidgets = a.getBoolean(attr, this.allowsGoneWidgets);
                    break;
                case 91:
                    // Unused attribute; the lookups below have no effect
                    Integer.toHexString(attr);
                    ATTRIBUTE_MAP.get(attr);
                    break;
                default:
                    // Keys with no case of their own land here; nothing is stored.
                    Integer.toHexString(attr);
                    ATTRIBUTE_MAP.get(attr);
                    break;
            }
        }
        // Recycling returns the array to the framework's pool; it must not be read after this
        // line.
        a.recycle();
    }

    static {
        // Runs once at class load, after ATTRIBUTE_MAP is created on its field line, so the map is
        // full before any readAttributes call. Keys are not appended in ascending order;
        // SparseIntArray.append then falls back to a sorted insert, so lookups still work.
        ATTRIBUTE_MAP.append(43, 24);
        ATTRIBUTE_MAP.append(44, 25);
        ATTRIBUTE_MAP.append(46, 28);
        ATTRIBUTE_MAP.append(47, 29);
        ATTRIBUTE_MAP.append(52, 35);
        ATTRIBUTE_MAP.append(51, 34);
        ATTRIBUTE_MAP.append(24, 4);
        ATTRIBUTE_MAP.append(23, 3);
        ATTRIBUTE_MAP.append(19, 1);
        ATTRIBUTE_MAP.append(61, 6);
        ATTRIBUTE_MAP.append(62, 7);
        ATTRIBUTE_MAP.append(31, 17);
        ATTRIBUTE_MAP.append(32, 18);
        ATTRIBUTE_MAP.append(33, 19);
        // Index 15 goes to key 90, which fills allowsGoneWidgets.
        ATTRIBUTE_MAP.append(15, 90);
        // Index 0 is a real styleable position mapped to key 26 (visibility); an absent entry also
        // yields 0, but as a key value, which no case handles.
        ATTRIBUTE_MAP.append(0, 26);
        ATTRIBUTE_MAP.append(48, 31);
        ATTRIBUTE_MAP.append(49, 32);
        ATTRIBUTE_MAP.append(30, 10);
        ATTRIBUTE_MAP.append(29, 9);
        ATTRIBUTE_MAP.append(66, 13);
        ATTRIBUTE_MAP.append(69, 16);
        ATTRIBUTE_MAP.append(67, 14);
        ATTRIBUTE_MAP.append(64, 11);
        ATTRIBUTE_MAP.append(68, 15);
        ATTRIBUTE_MAP.append(65, 12);
        ATTRIBUTE_MAP.append(55, 38);
        ATTRIBUTE_MAP.append(41, 37);
        ATTRIBUTE_MAP.append(40, 39);
        ATTRIBUTE_MAP.append(54, 40);
        ATTRIBUTE_MAP.append(39, 20);
        ATTRIBUTE_MAP.append(53, 36);
        ATTRIBUTE_MAP.append(28, 5);
        // Five styleable indices map to key 91, whose case stores nothing, so those attributes are
        // passed over without touching any field.
        ATTRIBUTE_MAP.append(42, 91);
        ATTRIBUTE_MAP.append(50, 91);
        ATTRIBUTE_MAP.append(45, 91);
        ATTRIBUTE_MAP.append(22, 91);
        ATTRIBUTE_MAP.append(18, 91);
        ATTRIBUTE_MAP.append(3, 23);
        ATTRIBUTE_MAP.append(5, 27);
        ATTRIBUTE_MAP.append(7, 30);
        ATTRIBUTE_MAP.append(8, 8);
        ATTRIBUTE_MAP.append(4, 33);
        ATTRIBUTE_MAP.append(6, 2);
        ATTRIBUTE_MAP.append(1, 22);
        ATTRIBUTE_MAP.append(2, 21);
        ATTRIBUTE_MAP.append(56, 41);
        ATTRIBUTE_MAP.append(34, 42);
        // Indices 17 and 16 reuse keys 41 and 42, already given to indices 56 and 34.
        ATTRIBUTE_MAP.append(17, 41);
        ATTRIBUTE_MAP.append(16, 42);
        ATTRIBUTE_MAP.append(71, 76);
        ATTRIBUTE_MAP.append(25, 61);
        ATTRIBUTE_MAP.append(27, 62);
        ATTRIBUTE_MAP.append(26, 63);
        ATTRIBUTE_MAP.append(60, 69);
        ATTRIBUTE_MAP.append(38, 70);
        // Index 12 goes to key 71, which the switch skips.
        ATTRIBUTE_MAP.append(12, 71);
        ATTRIBUTE_MAP.append(10, 72);
        ATTRIBUTE_MAP.append(11, 73);
        ATTRIBUTE_MAP.append(13, 74);
        ATTRIBUTE_MAP.append(9, 75);
    }

}
