/*
 * Discards all written bytes and only adds their count to the public count field.
 */
package unnamed;

import java.io.OutputStream;

/** An {@link OutputStream} that counts the bytes written. */
public final class ByteCountingOutputStream extends OutputStream {

  public long count;

  @Override
  public final void write(int b) {
    count += 1;
  }

  @Override
  public final void write(byte[] data) {
    count += data.length;
  }

  @Override
  public final void write(byte[] data, int off, int len) {
    // Validates the range before counting; off + len < 0 catches int overflow.
    if (off < 0 || off > data.length || len < 0 || off + len > data.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }

    count += len;
  }

}
