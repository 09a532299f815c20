/*
 * Stores protobuf-style unknown fields as parallel arrays of tags and values, and measures and
 * writes them. Each tag holds the field number above the low three wire-type bits, and the wire
 * type fixes the value class: Long for types 0 and 1, ByteString for 2, a nested UnknownFieldSet
 * for 3, and Integer for 5. addField appends while the set is mutable, ensureCapacity grows both
 * arrays together, getSerializedSize caches the byte length, and writeTo emits each field through
 * a CodedWriter.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared immutable set with no fields; addField on it throws UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed; addField leaves the cached value unchanged, so call
     * getSerializedSize only after the last addField.
     */
    public int memoizedSize = -1;
    public Object[] values;
    public int[] tags;

    /**
     * The arrays are stored as given; count is the number of leading slots in use and must not
     * exceed either array's length.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newMutableInstance() {
        // Starts mutable, with count 0 and room for 8 fields.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int i = this.count;
        // Only the first count slots are compared, so spare capacity doesn't matter; tags are
        // checked before values.
        if (i != other.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = other.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (tags[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] objs = this.values;
        Object[] otherObjs = other.values;
        int count = this.count;
        for (int i3 = 0; i3 < count; i3++) {
            // Values are compared with equals, so a null in a used slot throws
            // NullPointerException.
            if (!objs[i3].equals(otherObjs[i3])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int[] tags = this.tags;
        int tagHash = 17;
        for (int i = 0; i < count; i++) {
            tagHash = (tagHash * 31) + tags[i];
        }
        // With zero fields both partial hashes are 17, so the result is (527*31+17)*31 + 17 =
        // 506991; like equals, only used slots count.
        int result2 = ((((count + 527) * 31) + tagHash) * 31);
        Object[] objs = this.values;
        int objHash = 17;
        int i2 = this.count;
        for (int i3 = 0; i3 < i2; i3++) {
            objHash = (objHash * 31) + objs[i3].hashCode();
        }
        return result2 + objHash;
    }

    public final int getSerializedSize() {
        int size;
        int size2 = this.memoizedSize;
        if (size2 != -1) {
            return size2;
        }
        int size3 = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // Example: tag 26 is binary 11010, which gives field 3 and wire type 2.
            int tagFieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    long value = (Long) this.values[i];
                    size = CodedWriter.computeUInt64Size(value) + CodedWriter.computeTagSize(tagFieldNumber << 3);
                    break;
                case 1:
                    ((Long) this.values[i]).longValue();
                    // Fixed64 always takes 8 bytes plus the tag, and fixed32 below takes 4; the
                    // unboxing casts throw if the value has the wrong class.
                    size = 8 + CodedWriter.computeTagSize(tagFieldNumber << 3);
                    break;
                case 2:
                    int bytesSize = ((ByteString) this.values[i]).size();
                    // computeBytesSize takes the running total and returns the new one, hence the
                    // continue, which skips the shared add below and avoids counting twice.
                    size3 = StringBuilderUtils.computeBytesSize(bytesSize, bytesSize, CodedWriter.computeTagSize(tagFieldNumber << 3), size3);
                    continue;
                case 3:
                    // writeTo puts a group between a start tag and an end tag, so the tag size is
                    // counted twice, plus the nested set's own size.
                    int messageInfoFlags = CodedWriter.computeTagSize(tagFieldNumber << 3) * 2;
                    messageInfoFlags += ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    size = messageInfoFlags;
                    break;
                case 5:
                    ((Integer) this.values[i]).intValue();
                    size = 4 + CodedWriter.computeTagSize(tagFieldNumber << 3);
                    break;
                default:
                    // Wire types 4, 6 and 7 throw here.
                    throw new IllegalStateException(new UnknownTagException());
            }
            size3 += size;
        }
        this.memoizedSize = size3;
        return size3;
    }

    public final void addField(int fieldNumber, Object value) {
        // Frozen sets, including EMPTY, reject additions.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        // The stored value is later read as a full tag (field number shifted left 3, plus wire
        // type), so callers must pass that combined value.
        this.tags[this.count] = fieldNumber;
        this.values[this.count] = value;
        this.count++;
    }

    public final void writeTo(JpegDecoderHolder output) throws OutputException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                int tagFieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        ((CodedWriter) output.output).writeUInt64(tagFieldNumber, ((Long) obj).longValue());
                        break;
                    case 1:
                        ((CodedWriter) output.output).writeFixed64(tagFieldNumber, ((Long) obj).longValue());
                        break;
                    case 2:
                        ((CodedWriter) output.output).writeBytes(tagFieldNumber, (ByteString) obj);
                        break;
                    case 3:
                        ((CodedWriter) output.output).writeTag(tagFieldNumber, 3);
                        ((UnknownFieldSet) obj).writeTo(output);
                        ((CodedWriter) output.output).writeTag(tagFieldNumber, 4);
                        break;
                    case 4:
                    default:
                        // Type 4 falls through to default and throws, matching getSerializedSize.
                        throw new RuntimeException(new UnknownTagException());
                    case 5:
                        ((CodedWriter) output.output).writeFixed32(tagFieldNumber, ((Integer) obj).intValue());
                        break;
                }
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            int i = this.count;
            // Grows to 1.5 times count when that covers the request, with a floor of 8; for
            // example, 8 used slots and a request for 9 grow to 12.
            int i2 = (i / 2) + i;
            if (i2 >= minCapacity) {
                minCapacity = i2;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Both arrays are copied to the same length so indexes stay paired, because the check
            // above reads only tags.length.
            this.tags = Arrays.copyOf(this.tags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }
}
