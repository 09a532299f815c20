package unnamed

// Cases R8 merged into FlowWrapper from Firebase Sessions' own flow lambdas (SessionDatastoreImpl's
// catch and map of its preferences, copied as SearchCountRepository) and another library's batch
// collect; those libraries' own classes run them. Kept here, left out of the build.
class FlowWrapperLibraryCases(
    val step: GoogleFitActionsAdapterException,
    val helper: Any,
    val kind: Int
) : GoogleFitActionsAdapterException {

    override suspend fun run(collector: FlowCollectorSink) {
        // kind fixes the casts on step and helper; a mismatched pair throws ClassCastException.
        when (kind) {
            0 -> {
                // A failure caught while collecting the upstream goes to the handler
                val failure = LegacyClipboardEntriesAdapter.CategoryListBinder(step, collector)
                // Null means nothing failed, so the handler is skipped.
                if (failure != null) {
                    (helper as ErrorCollector).handle(collector, failure)
                }
            }

            1 -> {
                (step as FlowToLegacyService).execute(ItemCollectLambda(collector, 0, helper as GeneralActivityState))
            }

            else -> {
                (step as FlowWrapper).run(
                    TokenSortKeyComparator(
                        collector,
                        helper as NodeViewHolder,
                        2
                    )
                )
            }
        }
    }
}
