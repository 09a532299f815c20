/*
 * Two-string callback that may pass an IOException back to its caller.
 */
package unnamed;

import java.io.IOException;

public interface StringSink {
    void accept(String first, String second) throws IOException;
}
