/*
 * Holds a fixed bit pattern of a given width as one Segment. It renders the pattern as a
 * zero-padded binary string in angle brackets and writes it by passing bits and width to
 * BitVector.appendBits.
 */
package unnamed;

public final class BitRange extends Segment {
    public final short bits;
    public final short bitCount;

    public BitRange(Segment segment, int i, int i2) {
        super(segment);
        this.bits = (short) i;
        this.bitCount = (short) i2;
    }

    @Override
    public final String toString() {
        short s = this.bitCount;
        // Example: bitCount 3 and bits 5 give 8 | 5 = 13, binary 1101, which prints as <101>.
        StringBuilder sb = new StringBuilder("<");
        // The extra high bit keeps leading zeros; substring(1) drops it again.
        String strSubstring = Integer.toBinaryString((1 << s) | (this.bits & ((1 << s) - 1)) | (1 << s)).substring(1);
        sb.append(strSubstring);
        sb.append(">");
        return sb.toString();
    }

    @Override // unnamed.Segment
    public final void encode(BitVector bitVector, byte[] bArr) {
        bitVector.appendBits(this.bits, this.bitCount);
    }
}
