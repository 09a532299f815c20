package unnamed;

/**
 * Folds a non-null text field into a data class's running hash: (hash + text's hash) * multiplier.
 */
public final class TextHashing {

    private TextHashing() {
    }

    public static int hashString(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
