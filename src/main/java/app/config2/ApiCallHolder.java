package app.config2;

import android.content.Context;

import app.sync2.SyncCoordinator;
import app.sync3.JsonNormalizer;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Merged holder: the constructor used fixes kind and what the slots hold. Built from a dispatcher
 * and a repository it runs that repository's calls on the dispatcher; built from a context it backs
 * a token store; built from a number alone it carries only its kind. The flag readers read a
 * preference through prefs (SharedPreferences) and key (String).
 */
public final class ApiCallHolder {
    public final int kind;
    public CoroutineDispatcher dispatcher;
    public Object repository;
    public Context context;
    public Object prefs;
    public Object key;

    public ApiCallHolder(int kind) {
        this.kind = kind;
    }

    public ApiCallHolder(CoroutineDispatcher dispatcher, JsonNormalizer normalizer) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = normalizer;
    }

    /** The two-factor screen's use case over the identity repository (ServiceProvider case 5). */
    public ApiCallHolder(CoroutineDispatcher dispatcher, SyncCoordinator identityRepository) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = identityRepository;
    }

    public ApiCallHolder(Context context) {
        this.kind = 2;
        this.context = context;
    }
}
