/*
 * Hands the list and this DataUpdater to runAllSuspend.
 */
package unnamed

suspend fun DataUpdater.listCollect(items: List<Any?>) {
  items.runAllSuspend(this)
}
