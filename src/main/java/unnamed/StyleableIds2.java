/*
 * Holds attribute id arrays for styled attribute lookups; the position of each id in its array is
 * the index used when reading its value.
 */
package unnamed;

public abstract class StyleableIds2 {
    public static final int[] ATTRS_PRIMARY = {16842755, 2130968579, 2130968966, 2130968967, 2130969740};
    public static final int[] ATTRS_SECONDARY = {2130969489};
    public static final int[] ATTRS_TERTIARY = {2130969136};
}
