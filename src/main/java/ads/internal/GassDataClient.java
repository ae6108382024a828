/*
 * Fetches a GassResponse from a remote service over a Play services client that runs on its own
 * handler thread. The constructor starts the thread and begins connecting. The connection
 * callbacks then place a single result into resultQueue, for a consumer to take. Success puts the
 * service's reply; a missing service, a transaction error, a failed connection or a suspension
 * puts an empty placeholder response instead. Each outcome reports a numeric code with the
 * milliseconds elapsed since construction.
 */
package ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassDataClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final LinkedBlockingQueue resultQueue;
    public final GassClient connection;
    public final EventReporter reporter;
    public final String packageName;
    public final int clientVersion;
    public final String apiKey;
    public final HandlerThread handlerThread;
    public final long startTime;

    /**
     * Placeholder queued on every failure path, so a reader of the queue always gets an object
     * rather than having to handle null.
     */
    public static GassResponse createEmptyResponse() {
        return new GassResponse(1, null, 1);
    }

    /**
     * The thread must be started before getLooper is called; otherwise the client has no looper to
     * deliver callbacks on. This object is passed as both the connection callback and the failure
     * listener.
     */
    public GassDataClient(Context context, int flags, int clientVersion, String packageName, String apiKey, EventReporter reporter) {
        this.packageName = packageName;
        this.clientVersion = clientVersion;
        this.apiKey = apiKey;
        this.reporter = reporter;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTime = System.currentTimeMillis();
        this.connection = new GassClient(
            context,
            handlerThread.getLooper(),
            this,
            this,
            19621000
        );
        // Created before connecting, because the connection callbacks write into this queue.
        // LinkedBlockingQueue is unbounded by default, so put does not wait for space.
        this.resultQueue = new LinkedBlockingQueue();
        connection.checkAvailabilityAndConnect();
    }

    /**
     * Elapsed time is the current time minus since. For example, a start at 1000 ms and a call at
     * 1250 ms reports 250.
     */
    public final void report(int code, long since, Exception exc) {
        reporter.report(code, System.currentTimeMillis() - since, exc);
    }

    /**
     * Disconnects only while the client is connected or still connecting, so a repeated call does
     * nothing.
     */
    public final void disconnectIfConnected() {
        BaseGmsClient client = this.connection;
        if (client != null && (client.isConnected() || this.connection.isConnecting())) {
            this.connection.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassService service = null;
        try {
            // If the service is unavailable an empty response is queued and the thread is quit.
            service = connection.getService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (service != null) {
            try {
                // The request is written into a parcel, sent as transaction 3, and the reply is
                // parsed back into a GassResponse before the reply parcel is recycled.
                GassRequest request = new GassRequest(this.clientVersion, this.packageName, this.apiKey);
                Parcel data = service.obtainParcel();
                ParcelHelper.writeTypedObject(data, request);
                Parcel reply = service.transact(3, data);
                GassResponse response = (GassResponse) ParcelHelper.readTypedObject(reply, GassResponse.CREATOR);
                reply.recycle();
                report(5011, this.startTime, null);
                this.resultQueue.put(response);
            } catch (Throwable th) {
                report(2010, this.startTime, new Exception(th));
                this.resultQueue.offer(createEmptyResponse());
            } finally {
                disconnectIfConnected();
                this.handlerThread.quit();
            }
        } else {
            this.resultQueue.offer(createEmptyResponse());
            disconnectIfConnected();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // An interrupt while queuing is swallowed, and the placeholder is then not delivered.
        try {
            report(4012, this.startTime, null);
            this.resultQueue.put(createEmptyResponse());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            report(4011, this.startTime, null);
            this.resultQueue.put(createEmptyResponse());
        } catch (InterruptedException unused) {
        }
    }
}
