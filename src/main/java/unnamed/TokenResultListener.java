/*
 * Connects a token request to a completer. Errors are forwarded to completer and reported as
 * handled. A response with status 4 that subscription.check does not reject is turned into a u475
 * holding the token, expiry and creation time, and that value completes completer.completer.
 */
package unnamed;

public final class TokenResultListener implements ResponseHandler {
    public final Subscription subscription;
    public final CompleterHolder completer;

    public TokenResultListener(Subscription subscription, CompleterHolder completer) {
        this.subscription = subscription;
        this.completer = completer;
    }

    @Override
    public final boolean onError(Exception exc) {
        completer.onError(exc);
        return true;
    }

    @Override
    public final boolean handle(final ResponseResult response) {
        // Returning false leaves the response unhandled, for any other status or when check
        // returns true.
        if (response.status != 4 || subscription.check(response)) {
            return false;
        }
        String token = response.token;
        // A missing token on an otherwise accepted response throws instead of completing.
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        u475 tokenResult = new u475(token, response.expiresAt, response.createdAt);
        completer.completer.complete(tokenResult);
        return true;
    }
}
