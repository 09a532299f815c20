/*
 * Value pair of a garden plant and an optional diagnosis, with equality, hash and string form
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import plant.master.api.PlantDiagnosis;
import plant.master.db.garden.GardenPlant;

public final class ResolvedTargetPlant {
    public final GardenPlant plant;
    public final PlantDiagnosis diagnosisForEnrichment;

    public ResolvedTargetPlant(GardenPlant plant, PlantDiagnosis diagnosisForEnrichment) {
        this.plant = plant;
        this.diagnosisForEnrichment = diagnosisForEnrichment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedTargetPlant)) {
            return false;
        }
        ResolvedTargetPlant other = (ResolvedTargetPlant) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so either
        // field may be null here.
        if (!Intrinsics.areEqual(plant, other.plant)) {
            return false;
        }
        if (!Intrinsics.areEqual(diagnosisForEnrichment, other.diagnosisForEnrichment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plant.hashCode is called directly, so plant must not be null, while a null diagnosis
        // adds 0; for example, a plant hash of 2 with no diagnosis gives 62.
        int result = plant.hashCode() * 31;
        PlantDiagnosis diagnosis = diagnosisForEnrichment;
        return result + (diagnosis == null ? 0 : diagnosis.hashCode());
    }

    @Override
    public final String toString() {
        return "ResolvedTargetPlant(plant=" + plant + ", diagnosisForEnrichment=" + diagnosisForEnrichment + ")";
    }
}
