/*
 * Immutable value that pairs a processed image with a JPEG quality, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

public final class JpegPacket {
    public final ProcessedImage packet;
    public final int jpegQuality;

    public JpegPacket(ProcessedImage packet, int jpegQuality) {
        // A null packet is rejected here so that equals and hashCode can dereference it without
        // checks; the quality value gets no range check.
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof JpegPacket) {
            JpegPacket other = (JpegPacket) o;
            if (packet.equals(other.packet) && jpegQuality == other.jpegQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the packet hash with a constant, multiplies by 1000003 and XORs in the quality, so
        // two packets that differ only in quality always hash differently.
        return (packet.hashCode() ^ 0xf4243) * 1000003 ^ jpegQuality;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("In{packet=").append(packet).append(", jpegQuality="), jpegQuality, "}");
    }
}
