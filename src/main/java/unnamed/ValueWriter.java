/*
 * Encoder that writes a value to an EncoderOutput as a string or a boolean, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements Encoder {

    // kind 0 writes strings, any other kind writes booleans
    @Override
    public final void write(final Object o, final Object output) throws IOException {
        switch (this.kind) {
            case 0:
                // The casts throw ClassCastException when the value or output has another type.
                final String text = (String) o;
                ((EncoderOutput) output).writeString(text);
                break;
            default:
                final Boolean enabled = (Boolean) o;
                ((EncoderOutput) output).writeBoolean(enabled);
        }

    }

    public final int kind;

    public ValueWriter(final int kind) {
        this.kind = kind;
    }

}
