/*
 * Value object pairing two StreamSize values with input and output format numbers. Equals requires
 * all four to match and hashCode mixes the same four, so the two stay consistent. Both sizes must
 * be non-null, because equals and hashCode call their methods directly.
 */
package unnamed;

public final class StreamConfiguration {

    public final StreamSize edge;

    public final StreamSize postviewEdge;

    public final int inputFormat;

    public final int outputFormat;

    public StreamConfiguration(StreamSize edge, StreamSize postviewEdge, int inputFormat, int outputFormat) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StreamConfiguration) {
            StreamConfiguration streamConfiguration = (StreamConfiguration) obj;
            if (this.edge.equals(streamConfiguration.edge) && this.postviewEdge.equals(streamConfiguration.postviewEdge) && this.inputFormat == streamConfiguration.inputFormat && this.outputFormat == streamConfiguration.outputFormat) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a field and then multiplies by 1000003, with int overflow wrapping, so
        // the field order changes the result.
        return ((((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.postviewEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        // The text starts with "In{" and is followed by each field name and value.
        StringBuilder sb = new StringBuilder("In{edge=");
        sb.append(this.edge);
        sb.append(", postviewEdge=");
        sb.append(this.postviewEdge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        return ExceptionFactory.appendField(sb, this.outputFormat, "}");
    }
}
