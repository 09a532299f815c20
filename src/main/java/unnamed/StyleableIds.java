/*
 * Holds two static int arrays, of two and seven values, whose contents any caller can change.
 */
package unnamed;

public abstract class StyleableIds {
    public static final  int[] sizeAttrs = new int[]{2130969225, 2130969684};
    public static final  int[] styleAttrs = new int[]{16842931, 2130969238, 2130969239, 2130969240, 2130969289, 2130969299, 2130969300};
}
