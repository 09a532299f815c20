/*
 * Callable that runs in one of two modes against a shared HeartbeatManager. Both modes hold the
 * manager's lock, so a store and a drain from these tasks cannot interleave. The default mode
 * records one heartbeat: it builds a user agent from the base agent plus any registered agents and
 * stores it with the current time. Mode 0 drains storage and turns every stored heartbeat into a
 * JSON payload. It then gzips the payload, Base64-encodes it and returns the result as a string.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask
implements Callable {
    public final int mode;
    public final HeartbeatManager controller;

    public HeartbeatTask(final HeartbeatManager controller, final int mode) {
        this.mode = mode;
        this.controller = controller;
    }
    
    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            default: {
                synchronized (this.controller) {
                    final HeartbeatStorage storage = (HeartbeatStorage)this.controller.storageProvider.get();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final UserAgentSource userAgentSource = (UserAgentSource)this.controller.userAgentProvider.get();
                    String userAgent = userAgentSource.baseUserAgent;
                    final AgentRegistry registry = userAgentSource.registry;
                    Set agents;
                    synchronized ((HashSet)registry.entries) {
                        agents = Collections.unmodifiableSet((HashSet)registry.entries);
                    }
                    // With no registered agents, the base agent is stored unchanged. Otherwise a
                    // space and the joined agents are appended, so a base agent "app" becomes "app
                    // " followed by the joined set.
                    if (!agents.isEmpty()) {
                        final StringBuilder builder = new StringBuilder().append(userAgent).append(' ');
                        Set agentsToJoin;
                        synchronized ((HashSet)registry.entries) {
                            agentsToJoin = Collections.unmodifiableSet((HashSet)registry.entries);
                        }
                        userAgent = builder.append(UserAgentSource.join(agentsToJoin)).toString();
                    }
                    // The timestamp comes from before the agent string was built, but both steps
                    // happen under the same lock.
                    storage.storeHeartbeat(userAgent, currentTimeMillis);
                }
                // The recording mode has no result, so callers of this mode get null.
                return null;
            }
            case 0: {
                synchronized (this.controller) {
                    final HeartbeatStorage storage = (HeartbeatStorage)this.controller.storageProvider.get();
                    final ArrayList list = storage.getAllHeartbeats();
                    // Storage is emptied right after reading, so a later drain returns only
                    // heartbeats stored after this one.
                    storage.clearAll();
                    final JSONArray jsonArray = new JSONArray();
                    int i = 0;
                    while (i < list.size()) {
                        final HeartBeatResult heartBeatResult = (HeartBeatResult)list.get(i);
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("agent", heartBeatResult.userAgent);
                        // Each entry takes the form {"agent": userAgent, "dates": [usedDates...]}.
                        jsonObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jsonArray.put(jsonObject);
                        ++i;
                    }
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("heartbeats", jsonArray);
                    // The format version is written as the string "2", not as a number.
                    jsonObject2.put("version", "2");
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip writes into the Base64 stream, so it is the compressed bytes that get
                    // encoded. Closing both streams at the end of the try flushes the gzip trailer
                    // and the last Base64 block before the buffer is read below.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                         OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                        gzipOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                    }
                    // Base64 output is ASCII, so decoding the buffer as UTF-8 loses nothing.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
        }
    }
}
