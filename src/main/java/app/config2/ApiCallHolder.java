package app.config2;

import android.content.Context;

import app.e2ee.KeyRepository;
import app.sync3.AccessPointRepository;
import app.sync3.AccessRepository;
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

    public ApiCallHolder(CoroutineDispatcher dispatcher, AccessPointRepository accessPointRepository) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = accessPointRepository;
    }

    public ApiCallHolder(CoroutineDispatcher dispatcher, AccessRepository accessRepository) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = accessRepository;
    }

    public ApiCallHolder(CoroutineDispatcher dispatcher, KeyRepository keyRepository) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = keyRepository;
    }

    public ApiCallHolder(Context context) {
        this.kind = 2;
        this.context = context;
    }
}
