/*
 * Reacts to focus changes for one of two end icon behaviors, picked by type. For type 0 it
 * animates the clear-text icon to its current visibility. Otherwise it records the focus on the
 * dropdown behavior and refreshes its icon, and on focus loss it also unchecks the icon and clears
 * dropdownPopupDirty.
 */
package unnamed;

import android.view.View;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    // Selects which end icon behavior the target is: 0 for clear text, otherwise dropdown.
    public final int type;
    public final EndIconBehavior target;

    public ViewFocusListener(EndIconBehavior target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                ClearTextBehavior clearTextBehavior = (ClearTextBehavior) target;
                clearTextBehavior.animateIcon(clearTextBehavior.shouldBeVisible());
                break;
            default:
                DropdownBehavior dropdownBehavior = (DropdownBehavior) target;
                dropdownBehavior.editTextHasFocus = hasFocus;
                dropdownBehavior.refreshIconState();
                if (!hasFocus) {
                    dropdownBehavior.setEndIconChecked(false);
                    dropdownBehavior.dropdownPopupDirty = false;
                    break;
                }
                break;
        }
    }
}
