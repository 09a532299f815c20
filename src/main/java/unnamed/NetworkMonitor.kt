/*
 * NetworkMonitor is a TreeNode that tracks device connectivity. It registers a callback adapter
 * with the system ConnectivityManager on start and unregisters it on stop. The current
 * NetworkState is read from that manager each time the state property is accessed. The manager and
 * callback are built once at construction, so stop removes the same callback object that start
 * added. IllegalArgumentException and SecurityException from either call are caught and not
 * rethrown.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class NetworkMonitor(context: Context, selector: LifecycleListener) : TreeNode(context, selector) {
    val connectivityManager: ConnectivityManager
    val networkCallback: NetworkCallbackAdapter

    init {
        // appContext comes from TreeNode, and "connectivity" is the Context.CONNECTIVITY_SERVICE
        // name, which is why the cast to ConnectivityManager holds.
        val systemService = appContext.getSystemService("connectivity")
        connectivityManager = systemService as ConnectivityManager
        networkCallback = NetworkCallbackAdapter(this, 1)
    }

    override val state: NetworkState
        get() = NetworkStateReader.readState(connectivityManager)

    override fun start() {
        try {
            TagUtil.instance()
            NetworkCallbackRegistrar.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            TagUtil.instance()
        } catch (e: SecurityException) {
            TagUtil.instance()
        }
    }

    override fun stop() {
        try {
            TagUtil.instance()
            NetworkCallbackUnregistrar.unregisterCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            TagUtil.instance()
        } catch (e: SecurityException) {
            TagUtil.instance()
        }
    }
}
