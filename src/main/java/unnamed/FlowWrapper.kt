package unnamed

class FlowWrapper(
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

            2 -> {
                step.run(
                    TokenSortKeyComparator(
                        collector,
                        helper as UiStateBinder,
                        1
                    )
                )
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
