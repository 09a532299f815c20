/*
 * Holds two byte arrays in final fields; the constructor stores the caller's arrays themselves,
 * not copies.
 */
package unnamed;

public final class ByteArrayPair {
    public final byte[] bytes;
    public final byte[] content;

    public ByteArrayPair(byte[] bytes, byte[] content) {
        this.bytes = bytes;
        this.content = content;
    }
}
