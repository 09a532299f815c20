package unnamed

/**
 * An entry of the garden notes list (LogAdapter): a DateHeaderItem, or a record (ImageItem,
 * CareActionItem, DiagnosisLinkItem) of the plant's diary. The list mixes the heading with the
 * records, so the entries share no type of their own.
 */
typealias LogItem = Any
