package unnamed;

/**
 * Byte run of length Ԫ starting at ԩ. Both are kept as shorts, so values above 32767 wrap.
 */
public final class u576 extends yt {
    public final short ԩ;
    public final short Ԫ;

    public u576(yt parentSegment, int startPosition, int segmentLength) {
        super(parentSegment);
        this.ԩ = (short) startPosition;
        this.Ԫ = (short) segmentLength;
    }

    @Override
    public String toString() {
        // Inclusive range, e.g. start 10 and length 5 give <10::14>.
        return "<" + this.ԩ + "::" + (this.ԩ + this.Ԫ - 1) + '>';
    }

    @Override
    public void Ϳ(ua95 bitVector, byte[] sourceData) {
        // A length of zero writes nothing, not even a header.
        for (int i = 0; i < Ԫ; i++) {
            if ((i == 0) || (i == 31 && Ԫ <= 62)) {
                // Length header: at the start, and again at 31 for runs of up to 62 bytes
                bitVector.Ԩ(31, 5);
                if (Ԫ > 62) {
                    // Runs over 62 bytes get a single header: 31, then Ԫ - 31 in 16 bits, e.g. 100
                    // bytes writes 69.
                    bitVector.Ԩ(Ԫ - 31, 16);
                } else if (i == 0) {
                    //We know the length fits in the 5 bits available.
                    bitVector.Ԩ(Math.min(Ԫ, 31), 5);
                } else {
                    // Runs of 32 to 62 bytes get a second header at i == 31, e.g. 40 bytes writes
                    // 31 then 9.
                    bitVector.Ԩ(Ԫ - 31, 5);
                }
            }
            bitVector.Ԩ(sourceData[ԩ + i], 8);
        }
    }
}
