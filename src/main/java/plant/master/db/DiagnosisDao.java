/*
 * Declares data access for DiagnosisInfo rows in the shape Kotlin suspend functions take when seen
 * from Java. Each one-shot call receives a Continuation and returns Object, while getAllDiagnosis
 * instead returns a Flow of the whole list.
 */
package plant.master.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import java.util.List;



public interface DiagnosisDao {
    Object insert(DiagnosisInfo diagnosisInfo, Continuation<? super Long> continuation);

    Object update(DiagnosisInfo diagnosisInfo, Continuation<? super Unit> continuation);

    Object delete(DiagnosisInfo diagnosisInfo, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object getAllDiagnosisInfo(Continuation<? super List<DiagnosisInfo>> continuation);

    Flow<List<DiagnosisInfo>> getAllDiagnosis();

    Object getDiagnosisInfoById(long id, Continuation<? super DiagnosisInfo> continuation);
}
