package unnamed

/** The untyped collector the flow steps of the garden screens hand their values to. */
typealias FlowCollectorSink = kotlinx.coroutines.flow.FlowCollector<Any?>
