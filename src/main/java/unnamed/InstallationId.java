/*
 * A value pair of a fid and an auth token. Equality, hashing and printing all cover both fields
 * and allow either to be null.
 */
package unnamed;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    /**
     * Two instances are equal only when fid and authToken each compare equal through
     * ParamChecks.valuesEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) obj;
        if (!ParamChecks.valuesEqual(this.fid, installationId.fid)) {
            return false;
        }
        return ParamChecks.valuesEqual(this.authToken, installationId.authToken);
    }

    /**
     * Computes 31 times the fid hash plus the token hash, with null counting as 0. If both fields
     * are null the result is 0; with a null fid it is just the token's hash.
     */
    public final int hashCode() {
        String installationId = this.fid;
        int hashCode = installationId == null ? 0 : installationId.hashCode();
        String str = this.authToken;
        hashCode = hashCode * 31;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    /**
     * Prints the FirebaseInstallationId( prefix, then fid, then the token through appendField
     * together with the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        return StringBuilderUtils.appendField(sb, this.authToken, ')');
    }
}
