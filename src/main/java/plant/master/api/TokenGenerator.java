package plant.master.api;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Builds the per-call part that the request code appends to the endpoint key of every server
 * call: a fresh payload (time and nonce) and its SHA-256 digest, as the query of the URL.
 */
public final class TokenGenerator {

    private TokenGenerator() {
    }

    /**
     * A new payload on every call: the current time in milliseconds and a random nonce.
     */
    public static String createPayload() {
        return System.currentTimeMillis() + "." + UUID.randomUUID();
    }

    /**
     * The query that travels after the endpoint key, e.g. "?t=<payload>&s=<sha-256 of payload>".
     */
    public static String generateToken(String payload) {
        return "?t=" + URLEncoder.encode(payload, StandardCharsets.UTF_8) + "&s=" + sha256(payload);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
