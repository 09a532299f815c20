/*
 * Answers any error by emitting ErrorSignal(true) to the sink.
 */
package unnamed

private suspend fun FlowCollectorSink.collectErrors(error: Throwable) {
    emit(ErrorSignal(true))
}
