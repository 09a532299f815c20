/*
 * Listens for item selection in a dropdown and, when a real item is selected, makes the owner's
 * popup show its list selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownPopup owner;

    public DropdownSelectionListener(DropdownPopup owner) {
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, so only an actual position unhides the selection; a
        // null popupView is skipped.
        if (position != -1) {
            PopupView popupView = this.owner.popupView;
            if (popupView != null) {
                popupView.setListSelectionHidden(false);
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
