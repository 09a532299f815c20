package unnamed;

/**
 * Two-value enum naming where a token came from: UNKNOWN or ANDROID_FIREBASE.
 */
public enum TokenOrigin {
    UNKNOWN,
    ANDROID_FIREBASE;

    TokenOrigin() {
    }
}
