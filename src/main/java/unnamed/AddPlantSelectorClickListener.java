/*
 * Click listener for the add-plant selector. kind 0 forwards the click to the fragment's close
 * handler, and any other kind forwards it to the identify handler, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.my.space.AddPlantSelectorFragment;

public final class AddPlantSelectorClickListener implements View.OnClickListener {
    public final int kind;
    public final AddPlantSelectorFragment fragment;

    public AddPlantSelectorClickListener(AddPlantSelectorFragment addPlantSelectorFragment, int i) {
        this.kind = i;
        this.fragment = addPlantSelectorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Returns right after the handler, so only one handler runs per click.
                AddPlantSelectorFragment.onCloseClicked(this.fragment, view);
                return;
            default:
                AddPlantSelectorFragment.onIdentifyClicked(this.fragment, view);
                return;
        }
    }
}
