/*
 * Encodes a KeyValue entry by writing its key and then its value to a RecordWriter under two
 * EncodeKey descriptors named "key" and "value". The descriptors are built once in the static
 * block and shared through the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements D9 {
  public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
  public static final EncodeKey KEY_DESCRIPTOR;
  public static final EncodeKey VALUE_DESCRIPTOR;

  // Writes the entry's key and value under their descriptors.
  @Override
  public void Ϳ(Object entryObject, Object writerObject) throws IOException {
     // Both casts throw ClassCastException if the arguments are not a KeyValue and a RecordWriter.
     KeyValue entry = (KeyValue) entryObject;
     RecordWriter writer = (RecordWriter) writerObject;
     writer.add(KEY_DESCRIPTOR, entry.key);
     writer.add(VALUE_DESCRIPTOR, entry.value);
  }

  static {
     KEY_DESCRIPTOR = EncodeKey.of("key");
     VALUE_DESCRIPTOR = EncodeKey.of("value");
  }
}
