/*
 * Holds a token and related settings, and hands out the token only when the app context is
 * initialized and a feature gate is on.
 */
package unnamed;

public final class TokenHolder {
    public static volatile TokenHolder instance;
    public String token;
    public String appVersion;
    public String region;
    public long expiresAt;
    public boolean enabled;
    
    public final String getToken() {
        final boolean get = AppContext.initialized.get();
        String token;
        // FeatureGate is consulted only after initialization is confirmed; if either check fails,
        // the result is null.
        if (get && FeatureGate.isEnabled()) {
            token = this.token;
        }
        else {
            token = null;
        }
        return token;
    }
}
