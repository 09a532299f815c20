/*
 * Immutable diagnosis record that ties a PlantDiagnosis and its DiagnosisInfo to a garden plant id
 * and a timestamp, with equality based on all five values. getId and getTimestamp fulfil the
 * DiagnosisRecord contract.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

import androidx.annotation.NonNull;

import plant.master.api.PlantDiagnosis;
import plant.master.db.DiagnosisInfo;

public final class DiagnosisLinkItem extends DiagnosisRecord {

    @NonNull
    public final Instant timestamp;
    @NonNull
    public final DiagnosisInfo diagnosisInfo;
    @NonNull
    public final PlantDiagnosis diagnosis;
    public final long gardenPlantId;
    public final long id;

    public DiagnosisLinkItem(
            final long id,
            final long gardenPlantId,
            @NonNull final Instant timestamp,
            @NonNull final DiagnosisInfo diagnosisInfo,
            @NonNull final PlantDiagnosis diagnosis
    ) {
        this.id = id;
        this.gardenPlantId = gardenPlantId;
        this.timestamp = timestamp;
        this.diagnosisInfo = diagnosisInfo;
        this.diagnosis = diagnosis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosisLinkItem)) {
            return false;
        }
        DiagnosisLinkItem other = (DiagnosisLinkItem) o;
        // Two items are equal only when id, garden plant id, timestamp, info and diagnosis all
        // match. Because the class is final, an item never equals an object of any other type.
        return id == other.id
                && gardenPlantId == other.gardenPlantId
                && Objects.equals(timestamp, other.timestamp)
                && Objects.equals(diagnosisInfo, other.diagnosisInfo)
                && Objects.equals(diagnosis, other.diagnosis);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields in the same order as equals, multiplying by 31 between steps,
        // so equal items produce equal hashes. The non-null fields are dereferenced directly.
        int result = Long.hashCode(id) * 31;
        result = DataClassHelpers.hashLong(gardenPlantId, result, 31);
        result = (timestamp.hashCode() + result) * 31;
        result = (diagnosisInfo.hashCode() + result) * 31;
        return diagnosis.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        return "DiagnosisLinkItem(id=" + id + ", gardenPlantId=" + gardenPlantId + ", timestamp=" + timestamp
                + ", diagnosisInfo=" + diagnosisInfo + ", diagnosis=" + diagnosis + ")";
    }

    /**
     * Returns the record's own id, not the garden plant id.
     */
    @Override
    public long getId() {
        return id;
    }

    @NonNull
    @Override
    public Instant getTimestamp() {
        return timestamp;
    }
}
