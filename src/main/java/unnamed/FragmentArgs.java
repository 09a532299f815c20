/*
 * A FragmentViolation that passes its fragment and string argument unchanged to the parent.
 */
package unnamed;

public final class FragmentArgs extends FragmentViolation {
    public FragmentArgs(androidx.fragment.app.u58f frag, String str) {
        super(frag, str);
    }
}
