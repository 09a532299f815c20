package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the GardenPlantViewModel of one garden plant (by its id) for GardenDetailActivity.
 */
public final class GardenPlantViewModelFactory implements ViewModelProvider.Factory {
    public final long gardenPlantId;

    public GardenPlantViewModelFactory(long gardenPlantId) {
        this.gardenPlantId = gardenPlantId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new GardenPlantViewModel(this.gardenPlantId);
    }
}
