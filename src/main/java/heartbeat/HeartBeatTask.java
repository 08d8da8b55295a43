/*
 * Callable that HeartBeatController runs on its executor. Type 0 reads every stored heartbeat and
 * returns it as one encoded string, and any other type records the current time for the current
 * user agent. Both branches lock the controller first and then the HeartBeatStore, so they run one
 * at a time per controller and always take the locks in the same order.
 */
package heartbeat;

import android.util.Base64OutputStream;

import agent.AgentProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import values.Holder;

import work.Request2;

public final class HeartBeatTask implements Callable {
    public final int type;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int type) {
        this.type = type;
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        int type = this.type;
        HeartBeatController heartBeatController = this.controller;
        switch (type) {
            case 0:
                // Holding the controller lock keeps a recording task from changing the store
                // between reading it and enqueuing the follow-up work.
                synchronized (heartBeatController) {
                    HeartBeatStore heartBeatStore = (HeartBeatStore) heartBeatController.storage.get();
                    // The list is taken before the queued work below is added, so the payload
                    // reflects the store as it is at this point.
                    ArrayList fetchAll = heartBeatStore.fetchAll();
                    synchronized (heartBeatStore) {
                        heartBeatStore.queue.enqueue(new kotlinx.serialization.descriptors.a_2(28, heartBeatStore));
                    }
                    JSONArray heartbeats = new JSONArray();
                    for (int index = 0; index < fetchAll.size(); index++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) fetchAll.get(index);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeatResult.userAgent);
                        // Payload shape is {"heartbeats":[{"agent":..., "dates":[...]}, ...],
                        // "version":"2"}; for example, one result with two dates gives one entry
                        // whose dates array holds two strings.
                        entry.put("dates", new JSONArray(heartBeatResult.usedDates));
                        heartbeats.put(entry);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip the JSON and Base64-encode it into the byte buffer
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        // The gzip stream closes first and writes its trailer into the Base64
                        // stream before that one closes and flushes its last characters; reading
                        // the buffer before both close would give truncated output.
                        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is ASCII, so decoding the buffer as UTF-8 gives the encoded
                    // text unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            // Every type other than 0 lands here, including the 1 that recordHeartBeat uses.
            default:
                synchronized (heartBeatController) {
                    HeartBeatStore heartBeatStore2 = (HeartBeatStore) heartBeatController.storage.get();
                    // The current time goes to recordDate, which turns it into the date string
                    // stored with the user agent.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((AgentProvider) heartBeatController.agentProvider.get()).userAgent();
                    synchronized (heartBeatStore2) {
                        String recordDate = heartBeatStore2.recordDate(currentTimeMillis);
                        Holder holder = new Holder(userAgent);
                        heartBeatStore2.queue.enqueue(new Request2(heartBeatStore2, recordDate, userAgent, holder, 7));
                    }
                }
                // Recording returns null, and the work itself is left in the store's queue.
                return null;
        }
    }
}
