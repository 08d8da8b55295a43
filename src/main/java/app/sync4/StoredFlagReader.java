/*
 * Reads a boolean flag from SharedPreferences through an ApiCallHolder, or instead holds a
 * dispatcher and an IntercomRepository. Each constructor fills one side and leaves the other
 * fields null.
 */
package app.sync4;

import android.content.SharedPreferences;

import app.config2.ApiCallHolder;
import app.sync3.IntercomRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoredFlagReader {
    public final ApiCallHolder store;
    public final CoroutineDispatcher dispatcher;
    public final IntercomRepository repository;

    public StoredFlagReader(ApiCallHolder keyValueRepository) {
        this.store = keyValueRepository;
        this.dispatcher = null;
        this.repository = null;
    }

    /** The form the object graph builds (AppComponent.createWorkerFactory): a use case over the intercoms. */
    public StoredFlagReader(CoroutineDispatcher dispatcher, IntercomRepository intercomRepository) {
        this.store = null;
        this.dispatcher = dispatcher;
        this.repository = intercomRepository;
    }

    /**
     * Works only on instances made with the ApiCallHolder constructor, because store is null
     * otherwise. Returns Boolean.TRUE when the stored value is true. Otherwise, including when the
     * key is absent, it returns null and never FALSE.
     */
    public Boolean getStoredBoolean() {
        ApiCallHolder keyValueRepository = this.store;
        return ((SharedPreferences)keyValueRepository.prefs).getBoolean(((String)keyValueRepository.key), false) ? Boolean.TRUE : null;
    }
}
