package unnamed;

/**
 * The steps data classes share in hashCode and toString: fold a field into the running hash
 * (hash = (hash + field's hash) * multiplier), and end the text with the last field and the
 * closing character.
 */
public final class DataClassHelpers {

    private DataClassHelpers() {
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static String finishString(StringBuilder builder, Object last, char end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }
}
