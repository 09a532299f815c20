package unnamed

import unnamed.DiagnosisLinkItem as DiagnosisEntry

internal suspend fun DatabaseHolder.`DeleteDiagnosisRecord`(record: DiagnosisRecord) {
  dao.deleteRecordById(record.id)
  // Only DiagnosisEntry records also own a diagnosis row, deleted after the record.
  if (record is DiagnosisEntry) {
    database.diagnosisDao().delete(record.diagnosisInfo)
  }
}

/**
 * The coroutine body GardenNoteFragment launches when deleting a note is confirmed. The third
 * argument is the completion of the launch (always null).
 */
class DeleteDiagnosisRecord(
    private val holder: DatabaseHolder,
    private val record: DiagnosisRecord,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = holder.DeleteDiagnosisRecord(record)
}
