/*
 * Forwards a check-box toggle to a bottom navigation bar: it records the new state on the bar,
 * mirrors it to the bar's ޟ control, and then notifies the bar's listener if one is set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomNavBar navBar;

    public BottomNavToggleListener(BottomNavBar bottomNavBar) {
        this.navBar = bottomNavBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BottomNavBar b = this.navBar;
        b.ޠ.ލ = z;
        b.ޟ.setChecked(z);
        NavBarCallback listener = b.ޡ;
        if (listener != null) {
            listener.onCheckChanged();
            // An extra callback fires only when the box becomes checked while the ࡣ collection on
            // ޠ is empty.
            if (z && b.ޠ.ࡣ.size() == 0) {
                b.ޡ.onCheckedWithoutSelection();
            }
        }
    }
}
