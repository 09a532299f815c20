package unnamed;

/**
 * Wraps a byte array and provides a means of indexing into it.
 */
public final class ByteArrayBuffer {

    /** The wrapped byte array. */
    public final byte[] bytes;

    /** The current index into the array. */
    public int position;

    /**
     * Constructs a new instance wrapping the given bytes, starting at the given position.
     *
     * @param bytes the bytes to wrap
     * @param position the starting index into the bytes
     */
    public ByteArrayBuffer(byte[] bytes, int position) {
        // The array is stored as given, not copied, so writes through either reference affect
        // both. Position is not checked against the array length.
        this.bytes = bytes;
        this.position = position;
    }

    /**
     * Constructs a new instance wrapping a new byte array of the given size
     * and with position zero.
     *
     * @param size the size of the new byte array
     */
    public ByteArrayBuffer(int size) {
        bytes = new byte[size];
        position = 0;
    }

}
