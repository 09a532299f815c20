/*
 * Single-method callback taking two objects from the androidx fragment package.
 */
package unnamed;

public interface FragmentCallback {
    void onFragmentResult(final androidx.fragment.app.u782 fragmentManager, final androidx.fragment.app.u58f fragment);
}
