/*
 * Static helpers that map small integer codes to names or flags and build strings; the class is
 * abstract and holds no state.
 */
package unnamed;

import okio.Path;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHelpers {
    /**
     * Codes 1 to 6 each give a fixed answer; any other value throws NullPointerException through
     * throw null.
     */
    public static boolean isSupported(int value) {
        switch (value) {
            case 1:
            case 4:
            case 5:
                return true;
            case 2:
            case 3:
            case 6:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Only 1 and 2 are named; other values throw NullPointerException.
     */
    public static String getPlatformName(int platform) {
        switch (platform) {
            case 1:
                return "facebook";
            case 2:
                return "instagram";
            default:
                throw null;
        }
    }

    /**
     * int arithmetic wraps on overflow, so a hash near Integer.MAX_VALUE plus a positive offset
     * turns negative before scaling.
     */
    public static int hashScaled(String s, int baseOffset, int factor) {
        return (s.hashCode() + baseOffset) * factor;
    }

    /**
     * Drops head characters from the front and tail from the end: "abcdef" with tail 1 and head 2
     * gives substring(2, 5) = "cde"; throws StringIndexOutOfBoundsException if head exceeds length
     * minus tail.
     */
    public static String substringTrimmed(String text, int tail, int head) {
        return text.substring(head, text.length() - tail);
    }

    /**
     * The Fragment is appended through its toString, and a null one appears as "null".
     */
    public static String concatWithFragment(String lhs, Fragment rhs, String suffix) {
        return new StringBuilder(lhs).append(rhs).append(suffix).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * str is placed first and the path appended after it, the reverse of the parameter order.
     */
    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * Returns the builder without calling toString, so callers can keep appending.
     */
    public static StringBuilder appendNumber(int number, String prefix, String str) {
        return new StringBuilder(prefix).append(number).append(str);
    }

    /**
     * For value 0, passes null to checkNotNullParameter, which throws NullPointerException with
     * message as the parameter name; any other value returns silently.
     */
    public static void requireValid(int value, String message) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    /**
     * Throws ClassCastException for any non-null value; null returns normally.
     */
    public static void checkIsNull(Object value) {
        if (!(value == null)) {
            throw new ClassCastException();
        }
    }

    public static String concatStrings(String start, String pad, String end) {
        return new StringBuilder(start).append(pad).append(end).toString();
    }

    /**
     * Codes 1 to 6 are named; others throw NullPointerException.
     */
    public static String getLoginBehaviorName(int behavior) {
        switch (behavior) {
            case 1:
                return "NATIVE_WITH_FALLBACK";
            case 2:
                return "NATIVE_ONLY";
            case 3:
                return "KATANA_ONLY";
            case 4:
                return "WEB_ONLY";
            case 5:
                return "DIALOG_ONLY";
            case 6:
                return "DEVICE_AUTH";
            default:
                throw null;
        }
    }

    /**
     * Unknown codes return the text "null" instead of throwing, as getNetworkTypeName also does.
     */
    public static String getJsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String getNetworkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }
}
