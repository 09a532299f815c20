/*
 * Each listener is bound to one row and keeps that row's item, its adapter position and a kind.
 * Kinds 0 and 1 pass the click on to the adapter's listener, which must be a SpacesFragment. Any
 * other kind handles a garden plant row. Each menu is a focusable PopupWindow, sized to its
 * content and dropped below the tapped view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.ui.activity.my.space.SpacesFragment;

/**
 * PlantListAdapter's row clicks, told apart by kind. Kind 0: a space's more button opens its menu
 * (add a plant, move its plants, delete it); kind 1: a space's row opens the space; kind 2: a
 * garden plant's action button opens its menu (move it, delete it).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PlantListAdapter adapter;
    public final Object item;
    /**
     * This is the adapter position taken when the row was bound, and every callback receives it
     * unchanged.
     */
    public final int position;

    public ItemClickListener(PlantListAdapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // This cast throws ClassCastException unless the adapter's listener is a
                // SpacesFragment.
                SpacesFragment fragment = (SpacesFragment) this.adapter.listener;
                SpaceWithPlants space = (SpaceWithPlants) this.item;
                // The menu is inflated with no parent because the PopupWindow holds it, and its
                // size comes from the WRAP_CONTENT arguments below.
                View menu = LayoutInflater.from(view.getContext()).inflate(R.layout.popwindow_space_item, null);
                PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                menu.findViewById(R.id.menuAddPlant).setOnClickListener(v -> {
                    // Each menu action closes the popup before it calls the fragment, so the menu
                    // does not stay open over whatever the fragment opens next.
                    popup.dismiss();
                    fragment.onAddPlantClicked(space, this.position);
                });
                menu.findViewById(R.id.menuChangeSpace).setOnClickListener(v -> {
                    popup.dismiss();
                    fragment.onChangeLocationClicked(space, this.position);
                });
                menu.findViewById(R.id.menuDelete).setOnClickListener(v -> {
                    popup.dismiss();
                    fragment.onDeleteClicked(space, this.position);
                });
                popup.showAsDropDown(view);
                return;
            }
            case 1:
                ((SpacesFragment) this.adapter.listener).onItemClicked((SpaceWithPlants) this.item, this.position);
                return;
            // Every kind other than 0 and 1 arrives here, and item must then be a GardenPlant or
            // the cast throws.
            default: {
                GardenPlant plant = (GardenPlant) this.item;
                View menu = LayoutInflater.from(view.getContext()).inflate(R.layout.popwindow_garden_plant_item, null);
                PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Delete uses PlantMenuClickListener kind 0 and move uses kind 1; both receive the
                // popup together with the plant and its position.
                menu.findViewById(R.id.menuDelete).setOnClickListener(new PlantMenuClickListener(this.adapter, plant, this.position, popup, 0));
                menu.findViewById(R.id.menuChangeSpace).setOnClickListener(new PlantMenuClickListener(this.adapter, plant, this.position, popup, 1));
                popup.showAsDropDown(view);
            }
        }
    }
}
