/*
 * Holds three untyped slots, scope, service and options, which the constructors fill with
 * different pairs of collaborators. Each method casts the slots back to the one type it needs.
 * getNativeLibraryFile uses the service and an Android context to locate a library file in a
 * private app directory. collectTranslated passes a list through a TranslatedEntryCollector-based
 * flow on the scope. observeState builds a flow from the service's active credentials, bound to
 * the scope dispatcher. Which methods work depends on the constructor used, because a slot of the
 * wrong type fails at the cast with ClassCastException.
 */
package app.config4;

import android.content.Context;

import app.subtitle.SubtitleParserFactory;

import auth.flow.FlowSource;

import app.credentials2.CredentialRepository;

import app.sync3.AccessPointRepository;
import app.sync3.AuthRepository;
import app.sync3.DeviceSyncSource;
import app.sync3.IntercomRepository;
import app.sync3.UnlockListener;

import app.sync4.ErrorEmitLambda;
import app.sync4.TranslatedEntryCollector;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.serialization.json.Json;

import app.coroutine2.LockdownRepository;

import login.ApiClientHolder;

import app.di.FlowOperator;
import app.di.ServiceFactory;

import parse.ParseContext;

import app.config2.ProvisioningBridge;

import kotlinx.coroutines.CoroutineDispatcher;

import app.coroutines.ResumableTask;

import uw.d1_2;
import uw.n_2;
import uw.r0_2;
import uw.s_2;

import uw.i_2;

public final class NativeLibraryHolder {

    /**
     * Name passed to Context.getDir. Android prefixes it with app_, so the file lands in the app's
     * private app_lib directory.
     */
    private static final String LIB_FOLDER = "lib";

    /**
     * Typed Object because the slot holds unrelated types. The default constructor stores a
     * HashSet here, and every other constructor stores a CoroutineDispatcher.
     */
    public final Object scope;
    /**
     * Holds whichever collaborator the constructor received. getNativeLibraryFile and observeState
     * cast it, so each of them needs an instance from a matching constructor.
     */
    public final Object service;
    /**
     * collectTranslated casts this slot to AccessPointRepository. Only the constructors that take
     * an AccessPointRepository leave it usable for that method.
     */
    public final Object options;

    public File getNativeLibraryFile(Context context) {
        // Throws ClassCastException unless service is a SubtitleParserFactory, as the default
        // constructor stores. If service was stored as null, this line throws NullPointerException
        // instead.
        Objects.requireNonNull((SubtitleParserFactory) this.service);
        // mapLibraryName adds the platform's library prefix and suffix to the base name, for
        // example lib and .so on Android.
        String nativeFileName = System.mapLibraryName("twilio_voice_android_so");
        // getDir creates the directory if it is missing. The returned File is not checked for
        // existence here.
        return new File(context.getDir(LIB_FOLDER, Context.MODE_PRIVATE), nativeFileName);
    }

    public static void logFormatted(String message, Object... param) {
        String.format(Locale.US, message, param);
    }

    /**
     * Default instance: scope is a new empty HashSet rather than a CoroutineDispatcher, so collectTranslated and
     * observeState fail their casts on it.
     */
    public NativeLibraryHolder() {
        // With this wiring, service is a SubtitleParserFactory, so getNativeLibraryFile works, and
        // options holds a ParseContext.
        SubtitleParserFactory fileNameFactory = new SubtitleParserFactory();
        ParseContext parseContext = new ParseContext();
        this.scope = new HashSet<>();
        this.service = fileNameFactory;
        this.options = parseContext;
    }

    /**
     * options is stored without a null check, unlike scope and service.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, ServiceFactory service, FlowSource options) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(service);
        this.scope = scope;
        this.service = service;
        this.options = options;
    }

    /**
     * Only scope is null-checked. A null ApiClientHolder leaves service null, and
     * getNativeLibraryFile then throws NullPointerException.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, FlowSource flowSource, ApiClientHolder apiClientHolder) {
        Objects.requireNonNull(scope);
        this.scope = scope;
        this.options = flowSource;
        this.service = apiClientHolder;
    }

    /**
     * Puts a CredentialRepository in service, so observeState can be called on instances built
     * here.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, CredentialRepository repository, LockdownRepository syncManager) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(repository);
        Objects.requireNonNull(syncManager);
        this.scope = scope;
        this.service = repository;
        this.options = syncManager;
    }

    /**
     * provisioningBridge is stored unchecked and may be null.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, UnlockListener querySource, ProvisioningBridge provisioningBridge) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(querySource);
        this.scope = scope;
        this.service = querySource;
        this.options = provisioningBridge;
    }

    /**
     * Puts an AccessPointRepository in options, which collectTranslated requires.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, DeviceSyncSource deviceSyncSource, AccessPointRepository preferenceManager) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(deviceSyncSource);
        Objects.requireNonNull(preferenceManager);
        this.scope = scope;
        this.service = deviceSyncSource;
        this.options = preferenceManager;
    }

    /**
     * Meets the needs of both collectTranslated and observeState: service is a
     * CredentialRepository and options is an AccessPointRepository.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, CredentialRepository repository, AccessPointRepository preferenceManager) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(repository);
        Objects.requireNonNull(preferenceManager);
        this.scope = scope;
        this.service = repository;
        this.options = preferenceManager;
    }

    /**
     * The Json goes into service, so observeState and getNativeLibraryFile fail their casts on
     * this instance.
     */
    public NativeLibraryHolder(CoroutineDispatcher scope, Json json, IntercomRepository intercomRepository) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(json);
        Objects.requireNonNull(intercomRepository);
        this.scope = scope;
        this.service = json;
        this.options = intercomRepository;
    }

    public NativeLibraryHolder(CoroutineDispatcher scope, Json json, AuthRepository authRepository) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(json);
        Objects.requireNonNull(authRepository);
        this.scope = scope;
        this.service = json;
        this.options = authRepository;
    }

    public NativeLibraryHolder(CoroutineDispatcher scope, CredentialRepository repository, UnlockListener credentialEvaluator) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(repository);
        Objects.requireNonNull(credentialEvaluator);
        this.scope = scope;
        this.service = repository;
        this.options = credentialEvaluator;
    }

    /**
     * Requires scope to be a CoroutineDispatcher. Builds a flow over list, attaches the error handler, and passes
     * it with scope and the caller's continuation to n_2.
     */
    public Object collectTranslated(List list, ContinuationImpl continuationImpl) {
        // Throws ClassCastException unless options is an AccessPointRepository.
        TranslatedEntryCollector entryCollector = new TranslatedEntryCollector(list, (AccessPointRepository) this.options);
        FlowOperator flowOperator = new FlowOperator(entryCollector);
        ErrorEmitLambda flowErrorHandler = new ErrorEmitLambda(3, null, 29);
        return n_2.v(n_2.s(new s_2(flowOperator, flowErrorHandler), (CoroutineDispatcher) this.scope), continuationImpl);
    }

    /**
     * Requires service to be a CredentialRepository and scope a CoroutineDispatcher; any other types throw
     * ClassCastException.
     */
    public r0_2 observeState() {
        CredentialRepository credentialRepository = (CredentialRepository) this.service;
        i_2 credentialFlow = n_2.x(credentialRepository.getActiveCredentials(), new ResumableTask(null, this, 19));
        ErrorEmitLambda catchHandler = new ErrorEmitLambda(3, null, 9);
        s_2 catchingFlow = new s_2(credentialFlow, catchHandler);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.scope;
        return n_2.w(catchingFlow, new ww.d_2(Objects.requireNonNull(dispatcher)), new d1_2(5000L, Long.MAX_VALUE), null);
    }
}
