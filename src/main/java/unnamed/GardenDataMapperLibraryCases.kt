package unnamed

// Cases R8 merged into GardenDataMapper from androidx.datastore's own lambdas (the preferences
// DataStore's value read, and the DataStore state to data map); that library's own classes run them.
// Kept here, left out of the build.
class GardenDataMapperLibraryCases(
    val next: FlowCollectorSink,
    val caseIndex: Int
) {
    suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                next.emit(PreferenceString((value as Preferences)[CursorUtil.valueKey]))
            }
            3 -> {
                // Failure states rethrow into the collecting flow, and only a value is passed on.
                next.emit(when (val entry = value as BaseEntry) {
                    is ReadFailure -> throw entry.exception
                    is FinalFailure -> throw entry.finalException
                    is ValueIndexPair -> entry.value
                    is Uninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                })
            }
        }
    }
}
