// Plain stand-in for media3's NetworkTypeObserver (R8 name; its executor is private): the target of DispatchReceiver's default kind.
package work;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Executor executor;
    public int networkType;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Reads the current network type (a C.NETWORK_TYPE_* value) from media3's own observer. */
    public void updateNetworkType(Context context) {
        networkType = NetworkTypeObserver.getInstance(context).getNetworkType();
    }
}
