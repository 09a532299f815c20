/*
 * Declares the data operations on plant records: suspending insert, delete, delete-by-id and
 * single lookup calls that take a continuation, and two flows listing a plant's records, the
 * second pairing each record with its diagnosis. GardenPlantRecordDao_Impl implements it.
 */
package plant.master.db.garden;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


public interface GardenPlantRecordDao {
    Object insertRecord(GardenPlantRecord record, Continuation<? super Long> $completion);

    Object deleteRecord(GardenPlantRecord record, Continuation<? super Unit> $completion);

    Object getRecordById(long recordId, Continuation<? super GardenPlantRecord> $completion);

    Flow<List<GardenPlantRecord>> getRecordsForPlant(long plantId);

    Flow<List<RecordWithDiagnosis>> getRecordsWithDiagnosisForPlant(long plantId);

    // Deletes a record by its ID
    Object deleteRecordById(long recordId, Continuation<? super Unit> $completion);
}
