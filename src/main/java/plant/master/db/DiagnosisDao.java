package plant.master.db;

import unnamed.u4d3;
import unnamed.ua8f;

public interface DiagnosisDao {
    Object insert(DiagnosisInfo diagnosisInfo, u4d3 continuation);

    Object update(DiagnosisInfo diagnosisInfo, u4d3 continuation);

    /**
     * Deleting a DiagnosisInfo row sets diagnosis_info_id to NULL in linked garden_plant_records
     * when foreign keys are enforced.
     */
    Object delete(DiagnosisInfo diagnosisInfo, u4d3 continuation);

    Object deleteById(long id, u4d3 continuation);

    Object getAllDiagnosisInfo(u4d3 continuation);

    ua8f getAllDiagnosis();

    Object getDiagnosisInfoById(long id, u4d3 continuation);
}
