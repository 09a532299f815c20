package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import plant.master.db.garden.GardenPlant;

public final class PlantFormViewModel extends ViewModel {

   public final MutableLiveData signal;

   public final MutableLiveData state;
   public final MutableLiveData<SelectionOption> choiceState;
   public final MutableLiveData choiceSignal;
   public final MutableLiveData nav;

   public final ApiService scheduler;

   public final MutableLiveData loading;
   public final MutableLiveData error;

   // The same live data under the names the calculator's screens and jobs read them by.
   /** The form (state). */
   public final MutableLiveData<PlantFormState> formState;
   public final MutableLiveData<PlantFormState> identity;
   public final MutableLiveData<PlantFormState> _formState;
   /** The first choice was made (choiceSignal). */
   public final MutableLiveData<StepEvent> stepEvent;
   public final MutableLiveData<StepEvent> navigationEvents;
   /** A location was answered (nav). */
   public final MutableLiveData<Object> formProgress;
   /** The garden plants to choose from (signal). */
   public final MutableLiveData<java.util.List<GardenPlant>> pendingSignal;
   public final MutableLiveData<java.util.List<GardenPlant>> _gardenPlants;
   /** The computed answer (loading). */
   public final MutableLiveData<plant.master.ui.activity.water.WaterResponse> loadingState;
   public final MutableLiveData<plant.master.ui.activity.water.WaterResponse> _uiState;
   /** false while the answer is being computed, true once the request is done (error). */
   public final MutableLiveData<Boolean> errorState;
   public final MutableLiveData<Boolean> _submitDone;
   public final MutableLiveData<Boolean> formEvents;

   public PlantFormViewModel() {
      PlantPhase defaultPhase = PlantPhase.C;
      this.state = new MutableLiveData(new PlantFormState(127));
      this.signal = new MutableLiveData();
      this.choiceState = new MutableLiveData(SelectionOption.NOT_CHOSEN);
      this.choiceSignal = new MutableLiveData();
      this.nav = new MutableLiveData();
      this.scheduler = new ApiService();
      this.loading = new MutableLiveData();
      this.error = new MutableLiveData();
      this.formState = this.state;
      this.identity = this.state;
      this._formState = this.state;
      this.stepEvent = this.choiceSignal;
      this.navigationEvents = this.choiceSignal;
      this.formProgress = this.nav;
      this.pendingSignal = this.signal;
      this._gardenPlants = this.signal;
      this.loadingState = this.loading;
      this._uiState = this.loading;
      this.errorState = this.error;
      this._submitDone = this.error;
      this.formEvents = this.error;
   }


   /**
    * If there is no state yet, a fresh one is created. An existing state is changed in place and
    * set again so observers are notified. An equal sunlight value publishes nothing.
    */
   public final void setSunlight(float w) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         old = new PlantFormState(255);
      }

      Float sunlight = old.sunlightValue;
      if (sunlight != null && sunlight.floatValue() == w) {
         return;
      }
      old.sunlightValue = w;

      this.state.setValue(old);
   }

   /**
    * Unlike the in-place setters, this does nothing until a state exists. It publishes a copy
    * instead of mutating.
    */
   public final void setCelsius(float value) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         return;
      }

      Float celsius = old.celsius;
      // Changes under 0.001 are ignored. For example, 0.5 to 0.5005 publishes nothing.
      if (celsius != null && Math.abs(celsius.floatValue() - value) < 0.001F) {
         return;
      }

      this.state.setValue(PlantFormState.copy(old, value, null, 191));
   }

   /**
    * Does nothing before a state exists, and nothing when the phase is unchanged.
    */
   public final void setPhase(PlantPhase value) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         return;
      }

      if (old.phase != value) {
         this.state.setValue(PlantFormState.copy(old, null, value, 127));
      }

   }

   public final void setChoice(SelectionOption option) {
      if (this.choiceState.getValue() != option) {
         this.choiceState.setValue(option);
      }
   }

   /**
    * Always publishes the state and a navigation event, even when the location is unchanged.
    */
   public final void setLocation(String location) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         old = new PlantFormState(255);
      }

      old.location = location;
      this.state.setValue(old);
      this.nav.setValue(new FlagHolder2());
   }

   public final void setPotSize(String potSize) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         old = new PlantFormState(255);
      }

      old.potSize = potSize;
      this.state.setValue(old);
   }

   public final void setHumidity(int p) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         old = new PlantFormState(255);
      }

      old.humidity = p;
      this.state.setValue(old);
   }

   /**
    * Publishes only when ObjectUtils.areEqual reports a different plant.
    */
   public final void setPlant(GardenPlant plant) {
      PlantFormState old = (PlantFormState) this.state.getValue();
      if (old == null) {
         old = new PlantFormState(255);
      }

      if (!kotlin.jvm.internal.Intrinsics.areEqual(old.plant, plant)) {
         old.plant = plant;
         this.state.setValue(old);
      }

   }


}
