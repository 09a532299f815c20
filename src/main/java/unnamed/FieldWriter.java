/*
 * A Closeable sink for tagged string, int, double, long and byte-array values; writeBytes takes
 * the value before the tag, unlike the others.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {

    void writeString(int tag, String value);

    void writeInt(int tag, int value);

    void writeDouble(int tag, double value);

    void writeLong(int tag, long value);

    void writeBytes(byte[] value, int tag);
}
