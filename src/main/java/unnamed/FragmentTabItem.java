/*
 * FragmentTabBase subclass that only forwards a fragment manager and a tag prefix.
 */
package unnamed;

import androidx.fragment.app.u58f;

public final class FragmentTabItem extends FragmentTabBase {
    public FragmentTabItem(final u58f fragmentManager, final String tagPrefix) {
        super(fragmentManager, tagPrefix);
    }
}
