package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Holds the garden plants the reminder screens offer for a new reminder; setPlants may be called
 * from a background thread.
 */
public final class ReminderScheduler {
    public final MutableLiveData<List> plants = new MutableLiveData<>();

    public final void setPlants(List plants) {
        this.plants.postValue(plants);
    }
}
