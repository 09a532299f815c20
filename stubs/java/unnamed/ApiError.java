// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the client's error when no rollouts state can be built.
package unnamed;

public final class ApiError extends Exception {
    public ApiError(String message) {
        super(message);
    }
}
