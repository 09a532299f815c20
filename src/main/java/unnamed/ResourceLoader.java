/*
 * Loads a keyed request with parameters, a parser and a callback, returning a handle; it can also
 * be cleared and closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public interface ResourceLoader extends Closeable {
  RequestHandle load(String key, HashMap params, ResponseParser parser, ResultCallback2 callback);

  void clear();
}
