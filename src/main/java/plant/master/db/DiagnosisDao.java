package plant.master.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;



public interface DiagnosisDao {
    Object insert(DiagnosisInfo diagnosisInfo, Continuation continuation);

    Object update(DiagnosisInfo diagnosisInfo, Continuation continuation);

    /**
     * Deleting a DiagnosisInfo row sets diagnosis_info_id to NULL in linked garden_plant_records
     * when foreign keys are enforced.
     */
    Object delete(DiagnosisInfo diagnosisInfo, Continuation continuation);

    Object deleteById(long id, Continuation continuation);

    Object getAllDiagnosisInfo(Continuation continuation);

    Flow getAllDiagnosis();

    Object getDiagnosisInfoById(long id, Continuation continuation);
}
