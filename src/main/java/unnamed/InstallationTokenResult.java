/*
 * Immutable value holding a token string with its expiration and creation timestamps, compared,
 * hashed and printed by all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // The same reference returns true at once; otherwise the other object must be of this type
        // and all three fields must match, with the token compared by equals.
        if (obj != this) {
            if (obj instanceof InstallationTokenResult) {
                InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
                // Assumes a non-null token: a null one would throw NullPointerException here and
                // in hashCode.
                if (this.token.equals(installationTokenResult.token)) {
                    if (this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp) {
                        if (this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                            result = true;
                        }
                    }
                }
            }
            return result;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by the prime
        // 1000003; longs are folded to 32 bits by XORing their halves, so expiration 0x100000002
        // gives 0x100000003, which truncates to 3.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int combined = (hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.tokenCreationTimestamp;
        return combined ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
    }
}
