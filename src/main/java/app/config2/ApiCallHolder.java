package app.config2;

import android.content.Context;

import app.e2ee.KeyRepository;
import app.e2ee.Marker;
import app.e2ee.StoredState;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Merged holder: the constructor used fixes kind and what the slots hold. Built from a dispatcher
 * and a repository it runs that repository's calls on the dispatcher; built from a context it backs
 * a token store; built from a number alone it carries only its kind. The flag readers read a
 * preference through prefs (SharedPreferences) and key (String).
 */
public final class ApiCallHolder implements storage.PreferencesStore {
    public final int kind;
    public CoroutineDispatcher dispatcher;
    public Object repository;
    public Context context;
    public Object prefs;
    public Object key;

    public ApiCallHolder(int kind) {
        this.kind = kind;
    }

    /** The graph builds it over JsonNormalizer, KeyRepository, AccessRepository or AccessPointRepository. */
    public ApiCallHolder(CoroutineDispatcher dispatcher, Object repository) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    public ApiCallHolder(Context context) {
        this.kind = 2;
        this.context = context;
        // The flag its readers read (StoredFlagReader) and the government-terms acknowledgement writes:
        // the app's default preferences; the key's name is not in the tree.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.key = "gov_login_terms_acknowledged";
    }

    /**
     * Built over KeyRepository: stores a header block's data key under the block id, on the
     * caller's thread (the E2EE decoder runs it on dispatcher).
     */
    public Marker storeDataKey(String blockId, byte[] dataKey) {
        ((KeyRepository) this.repository).storeKey(blockId, dataKey);
        return StoredState.INSTANCE;
    }

    /**
     * Migration after an app upgrade. Built over JsonNormalizer this holder is the persisted React
     * state's use case (PassViewModel.getPersistedReactStateFlowUseCase); it has no member that
     * migrates, so there is nothing to hand on to.
     */
    @Override
    public Object migrate(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** No member of this holder syncs preferences either. */
    @Override
    public Object sync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
