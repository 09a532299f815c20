/*
 * Models the script null value: every NullValue equals every other and hashes to 1, and it
 * converts to false, 0.0 and the text "null". Any property read gives UNDEFINED, and a call throws
 * IllegalStateException that names the function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
  @Override
  public final boolean equals(Object other) {
    return other == this || other instanceof NullValue;
  }

  @Override
  public final int hashCode() {
    return 1;
  }

  @Override
  public final Boolean toBoolean() {
    return false;
  }

  @Override
  public final Double toNumber() {
    return 0.0;
  }

  @Override
  public final Iterator iterator() {
    return null;
  }

  @Override
  public final String asString() {
    return "null";
  }

  @Override
  public final ScriptValue getProperty() {
    return UNDEFINED;
  }

  @Override
  public final ScriptValue call(String name, NodeVisitor visitor, ArrayList args) {
    throw new IllegalStateException("null has no function ".concat(name));
  }
}
