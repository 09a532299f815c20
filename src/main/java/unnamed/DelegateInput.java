/*
 * Final InputWrapper that hands its RecordMessageBase input to the superclass constructor.
 */
package unnamed;

public final class DelegateInput extends InputWrapper {
    public DelegateInput(RecordMessageBase input) {
        super(input);
    }
}
