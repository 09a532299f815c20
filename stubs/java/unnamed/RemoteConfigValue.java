// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// one value (FirebaseRemoteConfigValue), read as the type the caller asks for.
package unnamed;

public final class RemoteConfigValue {
    private final String value;

    public RemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    /** 0 when the value is empty or not a number. */
    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** true for "1", "true", "t", "yes", "y", "on" (any case), else false. */
    public boolean asBoolean() {
        return value.trim().toLowerCase().matches("1|true|t|yes|y|on");
    }
}
