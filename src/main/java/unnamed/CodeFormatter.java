/*
 * Expands a compressed numeric code string. The first character is kept as is. The six digits at
 * positions 1 to 6 become ten characters, with zeros inserted at the place the sixth digit
 * selects. An eighth character, when present, is appended.
 */
package unnamed;

public abstract class CodeFormatter extends BaseFormatter {
    public static final int[] digitOrder = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] digitTable = {
            {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };

    // expands the six compressed digits at positions 1..6, guided by the last of them
    public static String formatCode(String str) {
        char[] digits = new char[6];
        // Requires at least seven characters; a shorter string throws
        // StringIndexOutOfBoundsException here.
        str.getChars(1, 7, digits, 0);

        StringBuilder builder = new StringBuilder(12);

        builder.append(str.charAt(0));

        char character = digits[5];
        // Example: "0123452" ends in 2, giving 0 + 12 + 2 + 0000 + 345 = "01220000345"; every
        // branch yields ten characters after the first.
        switch (character) {
            case '0':
            case '1':
            case '2':
                builder.append(digits, 0, 2);
                builder.append(character);
                builder.append("0000");
                builder.append(digits, 2, 3);
                break;
            case '3':
                builder.append(digits, 0, 3);
                builder.append("00000");
                builder.append(digits, 3, 2);
                break;
            case '4':
                builder.append(digits, 0, 4);
                builder.append("00000");
                builder.append(digits[4]);
                break;
            default:
                builder.append(digits, 0, 5);
                builder.append("0000");
                builder.append(character);
                break;
        }

        if (str.length() >= 8) {
            builder.append(str.charAt(7));
        }

        return builder.toString();
    }
}
