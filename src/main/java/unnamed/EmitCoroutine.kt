/*
 * Forwards one emission value to the flow holder's handle call.
 */
package unnamed

suspend fun emitValue(flow: ActivityFlowHolder, value: EmissionValue) {
    flow.handle(value)
}
