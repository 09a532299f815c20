package unnamed

import java.time.Instant

/**
 * A garden plant's diary entry as the notes list shows it (ImageItem, CareActionItem,
 * DiagnosisLinkItem): the record's id, which deleting uses, and when it was written.
 */
abstract class DiagnosisRecord {
    abstract val id: Long
    abstract val timestamp: Instant
}
