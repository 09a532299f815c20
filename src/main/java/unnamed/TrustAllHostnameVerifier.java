/*
 * Rejects a null hostname or session outright. Otherwise it returns the result of the platform
 * default verifier, which is captured once when the class loads.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        // Checks the host name against the server certificate.
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
