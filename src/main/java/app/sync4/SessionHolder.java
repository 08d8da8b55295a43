/*
 * Pairs an owner with a second object whose type depends on the constructor: an InternalLogger
 * with a new LinkedHashMap, or a CoroutineDispatcher with either an UnlockListener or an
 * IntercomRepository.
 */
package app.sync4;

import java.util.LinkedHashMap;

import app.sync3.IntercomRepository;
import app.sync3.UnlockListener;
import com.datadog.android.api.InternalLogger;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionHolder {
    public final Object owner;
    public final Object cache;

    public SessionHolder(InternalLogger source) {
        source.getClass();
        this.owner = source;
        // Only the logger constructor allocates a map; the other two store their second argument
        // in cache unchanged.
        this.cache = new LinkedHashMap<>();
    }

    public SessionHolder(CoroutineDispatcher coroutineDispatcherHolder, UnlockListener unlockListener) {
        coroutineDispatcherHolder.getClass();
        unlockListener.getClass();
        this.owner = coroutineDispatcherHolder;
        this.cache = unlockListener;
    }

    public SessionHolder(CoroutineDispatcher coroutineDispatcherHolder, IntercomRepository intercomRepository) {
        coroutineDispatcherHolder.getClass();
        intercomRepository.getClass();
        this.owner = coroutineDispatcherHolder;
        this.cache = intercomRepository;
    }
}
