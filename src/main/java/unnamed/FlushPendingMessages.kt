/*
 * Sends messages of kinds 2 and 1 built from the given list through the relay's messenger, but
 * only when the connection registry snapshot holds at least one entry whose state reports active.
 * The built messages drop nulls and are sent in the order MessageKindComparator gives, not the
 * order they were built.
 */
package unnamed

import android.os.RemoteException

// Sends the pending messages once any endpoint is active; queues them while no messenger is bound or sending fails
suspend fun flushPendingMessages(relay: NodeVisitor, messages: ArrayList<*>) {
    val deque = relay.deque
    val activeConnections = ConnectionRegistry.snapshot()
    
    // With no registered connection, or none active, the function returns before building
    // anything, so the list is neither sent nor offered to the deque.
    if (activeConnections.isEmpty()) {
        return
    }

    val hasActiveConnection = activeConnections.values.any { 
        it.state.isActive()
    }
    
    if (!hasActiveConnection) {
        return
    }

    // Kind 2 is built before kind 1, but the comparator below decides which is sent first.
    val configChanged = relay.obtainMessage(messages, 2)
    val processLifecycle = relay.obtainMessage(messages, 1)

    listOf(configChanged, processLifecycle)
        .filterNotNull()
        .sortedWith(MessageKindComparator())
        .forEach { message ->
            val messenger = relay.messenger
            if (messenger != null) {
                try {
                    messenger.send(message)
                } catch (e: RemoteException) {
                    deque.offer(message)
                }
            } else {
                deque.offer(message)
            }
        }
}
