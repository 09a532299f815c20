package unnamed

internal suspend fun DatabaseHolder.`DeleteDiagnosisRecord`(record: DiagnosisRecord) {
  dao.deleteRecordById(record.id)
  // Only DiagnosisEntry records also own a diagnosis row, deleted after the record.
  if (record is DiagnosisEntry) {
    database.diagnosisDao().delete(record.diagnosisInfo)
  }
}
