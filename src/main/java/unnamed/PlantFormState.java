package unnamed;

import plant.master.api.request.WaterRequest;
import plant.master.db.garden.GardenPlant;

/**
 * The watering calculator's answers, filled step by step: the plant (from the garden) or its photo,
 * where it grows (location), the pot size, hours of sun, humidity, and the temperature (kept in
 * Celsius, shown in phase's unit).
 */
public final class PlantFormState {
    public GardenPlant plant;
    public String photoPath;
    public String location;
    public String potSize;
    public Float sunlightValue;
    public Integer humidity;
    public Float celsius;
    public PlantPhase phase = PlantPhase.C;

    public PlantFormState() {
    }

    /** mask tells which constructor arguments took their defaults; all fields start empty here. */
    public PlantFormState(int mask) {
    }

    /** A copy of old with the temperature (celsius) or the unit (phase) replaced where given. */
    public static PlantFormState copy(PlantFormState old, Float celsius, PlantPhase phase, int mask) {
        PlantFormState copy = new PlantFormState();
        copy.plant = old.plant;
        copy.photoPath = old.photoPath;
        copy.location = old.location;
        copy.potSize = old.potSize;
        copy.sunlightValue = old.sunlightValue;
        copy.humidity = old.humidity;
        copy.celsius = celsius != null ? celsius : old.celsius;
        copy.phase = phase != null ? phase : old.phase;
        return copy;
    }

    /** Where the plant grows; the outdoor-soil answer skips the pot size step. */
    public String getSoilType() {
        return this.location;
    }

    /** The photo to send: a local path until uploaded, then its address on the server. */
    public String getPhotoUrl() {
        return this.photoPath;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoPath = photoUrl;
    }

    /** The request the server computes the watering from (the plant's name when it comes from the garden). */
    public WaterRequest toWaterRequest() {
        return new WaterRequest(
                this.plant != null ? this.plant.getPlantName() : null,
                this.photoPath,
                this.location,
                this.potSize,
                this.sunlightValue != null ? String.valueOf(this.sunlightValue) : null,
                this.humidity != null ? String.valueOf(this.humidity) : null,
                this.celsius != null ? String.valueOf(this.celsius) : null,
                java.util.Locale.getDefault().getLanguage());
    }
}
