/*
 * Request sender that runs each enqueued HTTP request at once when a network is connected, and
 * otherwise keeps it in pendingRequests. Each instance adds itself to the ConnectivityHolder's
 * fetcher set on construction and on reregister, and removes itself on close. The shared holder
 * supplies the connectivity manager and a flag that skips the network check.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectivityAwareFetcher extends ForwardingStream {
    /**
     * Requests parked while offline; guarded by this object's monitor in enqueue and close.
     */
    public final HashSet pendingRequests = new HashSet();
    public final ConnectivityHolder connectivityHolder;

    public ConnectivityAwareFetcher(AsyncRequestClient asyncRequestClient, ConnectivityHolder connectivityHolder) {
        super(asyncRequestClient);
        this.connectivityHolder = connectivityHolder;
        ((CopyOnWriteArraySet) connectivityHolder.fetchers).add(this);
    }

    @Override
    public final synchronized void close() throws IOException {
        ((CopyOnWriteArraySet) this.connectivityHolder.fetchers).remove(this);
        // Parked requests are dropped, not run, once the fetcher is closed.
        this.pendingRequests.clear();
        super.close();
    }

    @Override
    public final void reregister() {
        ((CopyOnWriteArraySet) this.connectivityHolder.fetchers).add(this);
        super.reregister();
    }

    @Override
    public final synchronized RequestHandle enqueue(String requestKey, HashMap params, ResponseParser response, ResultCallback2 task) {
        BaseRequest request = new HttpRequestTask(this.delegate, requestKey, params, response, task);
        ConnectivityHolder holder = this.connectivityHolder;
        // without a connected network the request is parked until connectivity returns
        networkCheck: {
            // When the holder's ignore flag is set, the scan is skipped and the request runs
            // immediately.
            if (!((AtomicBoolean) holder.ignoreNetworkCheck).get()) {
                ConnectivityManager manager = (ConnectivityManager) holder.connectivityManager;
                Network[] allNetworks = manager.getAllNetworks();
                if (allNetworks != null) {
                    for (Network network : allNetworks) {
                        try {
                            NetworkInfo networkInfo = manager.getNetworkInfo(network);
                            if (networkInfo != null && networkInfo.isConnected()) {
                                break networkCheck;
                            }
                        } catch (RuntimeException e) {
                            // a network that cannot be queried counts as not connected
                        }
                    }
                }
                // Reached when getAllNetworks returns null or empty, or no network reports
                // connected; the returned handle is the same request object in either case.
                this.pendingRequests.add(request);
                return request;
            }
        }
        request.run();
        return request;
    }
}
