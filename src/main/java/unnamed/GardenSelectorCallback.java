/*
 * Adapts one of two GardenSelectorFragment static handlers to ResultFunction, picked by kind. Kind
 * 0 passes a chosen PlantSpace, and any other kind passes a loaded list. The value is cast
 * unchecked, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.List;

import plant.master.db.garden.PlantSpace;
import plant.master.ui.activity.detail.GardenSelectorFragment;

public final class GardenSelectorCallback implements ResultFunction {
   public final int kind;
   public final GardenSelectorFragment fragment;

   public GardenSelectorCallback(GardenSelectorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return GardenSelectorFragment.onPlantSpaceChosen(this.fragment, (PlantSpace)value);
         default:
            return GardenSelectorFragment.onPlantSpacesLoaded(this.fragment, (List)value);
      }
   }
}
