/*
 * Stores a growable sequence of bits packed into 32-bit int words, where bit i lives in word i/32
 * at position i&31. appendBits feeds a value's bits one at a time through addBit. Both methods
 * grow the word array with ensureCapacity before writing, so bitCount never exceeds the array's
 * capacity. equals, hashCode and clone all work from bitCount together with the whole word array,
 * its length included.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int bitCount;
    public int[] bits;

    public BitVector() {
        this.bitCount = 0;
        this.bits = new int[1];
    }

    /**
     * Only a true bit is written. A false bit relies on the slot already being zero, which holds
     * because bits are only appended and grown arrays start zero-filled.
     */
    public final void addBit(boolean bit) {
        ensureCapacity(this.bitCount + 1);
        if (bit) {
            int[] words = this.bits;
            int i = this.bitCount;
            int i2 = i / 32;
            // Example: with bitCount 37, this sets bit 5 of word 1.
            words[i2] = words[i2] | (1 << (i & 31));
        }
        this.bitCount++;
    }

    /**
     * Appends the lowest numbits bits of value, highest of them first. For example, value 0b101
     * with numbits 3 adds true, false, true, and numbits 0 adds nothing.
     */
    public final void appendBits(int value, int numbits) {
        boolean bit;
        if (numbits < 0 || numbits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Growing once up front means the addBit calls in the loop never reallocate.
        ensureCapacity(this.bitCount + numbits);
        while (numbits > 0) {
            if (((value >> (numbits - 1)) & 1) == 1) {
                bit = true;
            } else {
                bit = false;
            }
            addBit(bit);
            numbits--;
        }
    }

    /**
     * i is a required bit count. The array grows only when i exceeds length*32, and then to
     * exactly ceil(i/32) words; for example, 33 bits need 2 words. Old words are copied over and
     * the new ones start at zero.
     */
    public final void ensureCapacity(int i) {
        if (i > this.bits.length << 5) {
            int[] newBits = new int[(i + 31) / 32];
            System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);
            this.bits = newBits;
        }
    }

    /**
     * Reads the word array without consulting bitCount, so an index past bitCount but inside the
     * array reads a zero padding bit.
     */
    public final boolean getBit(int i) {
        return (this.bits[i / 32] & (1 << (i & 31))) != 0;
    }

    /**
     * Rounds up to whole bytes; for example, 9 bits need 2 bytes.
     */
    public final int getByteCount() {
        return (this.bitCount + 7) / 8;
    }

    @Override
    public final Object clone() {
        // Copying the word array keeps the clone's later appends from touching this vector.
        int[] words = (int[]) this.bits.clone();
        int i = this.bitCount;
        // Uses the constructor that leaves the fields unset, then fills them in directly.
        BitVector BitVector = new BitVector(0);
        BitVector.bits = words;
        BitVector.bitCount = i;
        return BitVector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector BitVector = (BitVector) obj;
        if (this.bitCount != BitVector.bitCount || !Arrays.equals(this.bits, BitVector.bits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.bitCount * 31);
    }

    @Override
    public final String toString() {
        // Sized for one space per 8 bits plus one mark per bit.
        StringBuilder sb = new StringBuilder((this.bitCount / 8) + this.bitCount + 1);
        for (int i = 0; i < this.bitCount; i++) {
            // A space comes before each group of eight, the first group included. So 10 bits
            // render as a space, 8 marks, a space and 2 marks.
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; the caller fills them in.
    public BitVector(int ignored) {
    }
}
