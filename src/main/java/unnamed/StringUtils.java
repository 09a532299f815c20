package unnamed;

/**
 * String helpers of the paywalls: joining parts of a resource URI and finding the unit mark of a
 * price ("$9.99/yr").
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The three parts joined in order. */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The index of ch in text from startIndex, or -1. flags is the caller's option mask; bit 2 (4)
     * asks for a case-insensitive match.
     */
    public static int indexOf(char ch, int startIndex, int flags, CharSequence text) {
        boolean ignoreCase = (flags & 4) != 0;
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ch || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(ch))) {
                return i;
            }
        }
        return -1;
    }
}
