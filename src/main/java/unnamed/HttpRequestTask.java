/*
 * Adds nothing to BaseRequest; loader, URL string, config map, parser and callback pass straight
 * through.
 */
package unnamed;

import java.util.HashMap;

public final class HttpRequestTask extends BaseRequest {

    public HttpRequestTask(ResourceLoader loader, String urlString, HashMap config, ResponseParser parser, ResultCallback2 callback) {
        super(loader, urlString, config, parser, callback);
    }
}
