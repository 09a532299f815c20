/*
 * A byte-ordered reader that can move to any absolute position. It marks the start of the stream
 * at construction and resets to that mark when it needs to go back.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableInputStream extends ByteOrderedInput {
   public SeekableInputStream(byte[] bytes) {
      super(bytes);
      this.inputStream.mark(Integer.MAX_VALUE);
   }

   public SeekableInputStream(InputStream stream) {
      super(stream);
      // Seeking backwards depends on reset, so streams that cannot be marked are rejected up
      // front.
      if (!stream.markSupported()) {
         throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
      } else {
         this.inputStream.mark(Integer.MAX_VALUE);
      }
   }

   public final void seekTo(long target) throws IOException {
      // For example, at position 10, seekTo(25) skips 15 bytes, while seekTo(4) resets to zero and
      // then skips 4.
      int current = this.position;
      if ((long)current > target) {
         // seeking backwards: rewind to the start, then skip forward
         this.position = 0;
         this.inputStream.reset();
      } else {
         target -= (long)current;
      }
      // The target is cast to int, so positions must fit within an int.
      this.skipFully((int)target);
   }
}
