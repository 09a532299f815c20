/*
 * Writes an assignments state as one field, the list it holds, under the key "assignments" in a
 * record writer; INSTANCE is a shared instance that keeps no state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ValueEncoder {
  public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
  public static final EncodeKey ASSIGNMENTS_KEY = EncodeKey.of("assignments");

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    AssignmentsState obj = (AssignmentsState) o;
    RecordWriter objectEncoderContext = (RecordWriter) o1;
    // The object must also be a ListFlow, or this cast throws ClassCastException.
    List list = ((ListFlow) obj).list;
    objectEncoderContext.add(ASSIGNMENTS_KEY, list);
  }
}
