/*
 * Listener notified with a RequestInfo, allowed to throw MalformedURLException.
 */
package unnamed;

import java.net.MalformedURLException;

public interface RequestListener {
    void onRequest(RequestInfo request) throws MalformedURLException;
}
