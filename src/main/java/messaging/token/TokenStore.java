package messaging.token;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import device.DeviceStateRunner;

/**
 * Holds the queue built from the shared preferences; a single instance is cached weakly.
 */
public final class TokenStore {

    public final ScheduledThreadPoolExecutor executor;
    public DeviceStateRunner queue;
    public static WeakReference instance;


    public TokenStore(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }

    /**
     * Returns the head entry of the queue split at "!", or null if it is empty or malformed.
     */
    public final synchronized TokenPair peekEntry() {
        String entry;
        // This locks the deque's own monitor, not this store, so it only excludes code that also
        // synchronizes on the deque.
        synchronized ((ArrayDeque) queue.deque) {
            entry = (String) ((ArrayDeque) queue.deque).peek();
        }

        Pattern pattern = TokenPair.pattern;

        if (TextUtils.isEmpty(entry)) {
            return null;
        }
        // Limit -1 keeps trailing empty parts, so "abc!" yields "abc" and "", while "a!b!c" has
        // three parts and returns null.
        String[] tokenPair = entry.split("!", -1);
        if (tokenPair.length != 2) {
            return null;
        }
        return new TokenPair(tokenPair[0], tokenPair[1]);
    }


}
