/*
 * A single no-argument Action whose behaviour is chosen by kind, with numbered cases 0 to 28 plus
 * a default. The cases cover unrelated jobs: forwarding clicks and callbacks, building objects
 * such as a Retrofit client, an Aead primitive, data stores and input helpers, reading state
 * snapshots, and tearing down sessions, file locks and handles. Each case casts target to the type
 * it needs, so a kind paired with the wrong target fails with ClassCastException only when
 * invoked. Cases run only for effect return Unit; the rest return what they build or read, and
 * callers cast it themselves.
 */
package app.expandable;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.meltelin.android.library.access.data.database.AccessControlDatabase_Impl;
import com.meltelin.android.library.intercom.api.db.IntercomApiDatabase_Impl;

import app.routes.RouteAction;
import au.Function1;
import com.google.crypto.tink.Aead;
import dh.TinkRegistrar;
import app.widget.compat.ComposerHelpers;
import com.squareup.moshi.Moshi;
import app.strings.UiState;
import app.network.HostRewriteInterceptor;
import app.network2.BackendOverrideInterceptor;
import ki.Cache;
import kotlin.Unit;
import ui.callback.KeyTemplateFactory;
import q2.SessionRegistry;
import app.phoneverification.PhoneVerificationCallbacks;
import app.rx.Aes256GcmFixedLengthBodyMetadataSerializer;
import response.ApiConfig;
import rw.FlowProvider;
import kotlinx.coroutines.DisposableHandle;
import app.auth.twofa.ScreenCallbacks;
import t0.PassHelper;
import t0.ViewHost;
import androidx.sqlite.SQLiteDriver;
import app.intercom2.IntercomDataStore;
import app.profile.account.DismissEvent;
import app.profile.account.EventHandler;
import flow.ScrollSource;
import flow.ScrollSources;
import animation.FlowHelpers;
import animation.FrameClock;
import animation.ScrubState;
import u0.ReaderSession;
import u0.WriterSession;
import app.sync3.BeaconScanner;
import v8.ObserverCallback;
import v8.ObservingOwner;
import app.camera.IntercomRepository;
import app.settings.PendingLoginStore;
import app.auth.twofa.ScreenModel;
import app.scroll.ScrollContainer;
import app.scroll.ScrollSnapshot;
import y9.ViewModelHolder;
import app.twofa.TwoFaRequiredActions;
import z4.FileLockRegistry;
import ble.BleLogger;

import java.io.File;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DispatchingThunk implements au.Action {
    // Selects which action this thunk performs on its target.
    public final int kind;
    /**
     * Its runtime type must match the case selected by kind.
     */
    public final Object target;

    public DispatchingThunk(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 calls the Function1 target with a fixed string argument and discards the
            // result.
            case 0:
                {
                    ((Function1) target).invoke("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((PhoneVerificationCallbacks) target).onSendNewCodeClick.invoke();
                    return Unit.INSTANCE;
                }
            // Kinds 2, 7 and 22 behave identically: each just runs its RouteAction target.
            case 2:
                {
                    ((RouteAction) target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                // Kind 3 opens the driver on SQLite's in-memory name, so the returned connection
                // keeps nothing on disk.
                return ((SQLiteDriver) target).open(":memory:");
            case 4:
                {
                    Aes256GcmFixedLengthBodyMetadataSerializer serializer =
                            (Aes256GcmFixedLengthBodyMetadataSerializer) target;
                    // Kind 4 runs the serializer's own cipher over its own payload and returns
                    // whatever process yields.
                    return serializer.cipher.process(serializer.payload);
                }
            case 5:
                {
                    ApiConfig config = (ApiConfig) target;
                    // Kind 5 builds a new Retrofit instance on every call, with a fixed base URL,
                    // a Moshi converter and an OkHttp client that config customises first.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://provisioning.example");
                    // The lazy Moshi is resolved here, when the thunk runs, not when it is
                    // created.
                    Object moshi = config.moshiLazy.getValue();
                    Retrofit.Builder withConverter = builder.addConverterFactory(MoshiConverterFactory.create((Moshi) moshi));
                    OkHttpClient.Builder clientBuilder = config.configureClient(new OkHttpClient.Builder());
                    // Both interceptors are added after configureClient, so they run after any
                    // interceptors it installed, and host rewriting runs before the backend
                    // override.
                    clientBuilder.addInterceptor(new HostRewriteInterceptor());
                    clientBuilder.addInterceptor(new BackendOverrideInterceptor());
                    return withConverter.client(clientBuilder.build()).build();
                }
            case 6:
                {
                    ((ScreenCallbacks) target).onPhoneChanged.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((RouteAction) target).invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kind 8 looks up the input method service through the context of the view in
                    // PassHelper.first; the View cast fails if first holds anything else.
                    Object systemService = ((View) ((PassHelper) target).first).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
            case 9:
                {
                    ViewHost host = (ViewHost) target;
                    // fullEditor false gives a basic connection rather than one acting as a full
                    // text editor.
                    return new BaseInputConnection(host.view, false);
                }
            // Kind 10 sends the shared DismissEvent singleton to the handler.
            case 10:
                ((EventHandler) target).handle(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 converts the provider's current value into a snapshot each time it runs.
                return FlowHelpers.toSnapshot(((FlowProvider) target).current());
            case 12:
                {
                    ScrubState scrubState = (ScrubState) target;
                    FrameClock clock = scrubState.clock;
                    // Kind 12 moves the scrub position to the end: with a clock whose duration is
                    // 5000 the position becomes 5000, and without a clock it resets to 0.
                    scrubState.position = clock != null ? ((Number) clock.durationLazy.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Kinds 13 and 14 are the same teardown for reader and writer sessions: drop
                    // the pending callback, then detach, unbind listeners and release through
                    // SessionRegistry in that order, reporting TRUE.
                    ReaderSession session = (ReaderSession) target;
                    session.pendingCallback = null;
                    SessionRegistry.detach(session);
                    SessionRegistry.unbindListeners(session);
                    SessionRegistry.release(session);
                    return Boolean.TRUE;
                }
            case 14:
                {
                    WriterSession session = (WriterSession) target;
                    session.pendingCallback = null;
                    SessionRegistry.detach(session);
                    SessionRegistry.unbindListeners(session);
                    SessionRegistry.release(session);
                    return Boolean.TRUE;
                }
            case 15:
                {
                    AccessControlDatabase_Impl impl = (AccessControlDatabase_Impl) target;
                    // Kind 15 wraps the access control database in a new IntercomDataStore on each
                    // call.
                    return new IntercomDataStore(impl);
                }
            case 16:
                {
                    BeaconScanner beaconScanner = (BeaconScanner) target;
                    // The scanner stays null unless the service is a BluetoothManager and that
                    // manager reports an adapter.
                    BluetoothLeScanner scanner = null;
                    try {
                        Object systemService = beaconScanner.context.getSystemService("bluetooth");
                        BluetoothManager manager;
                        // instanceof also rejects a null service, which getSystemService returns
                        // on devices without Bluetooth.
                        if (systemService instanceof BluetoothManager) {
                            manager = (BluetoothManager) systemService;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            BluetoothAdapter adapter = manager.getAdapter();
                            if (adapter != null) {
                                scanner = adapter.getBluetoothLeScanner();
                            }
                        }
                    } catch (Exception e) {
                        // The exception is logged with its message instead of propagating, and
                        // null is returned because the assignment to scanner is the last step of
                        // the try block.
                        BleLogger.log(beaconScanner.callbacks, "Core-data", "Failed to get BluetoothLeScanner: " + e.getMessage());
                    }
                    return scanner;
                }
            case 17:
                {
                    // Kind 17 hands a new ObserverCallback of kind 0, built around this same
                    // owner, to the object returned by owner.j().
                    androidx.lifecycle.w_2 owner = (ObservingOwner) target;
                    owner.j().g0(new ObserverCallback(0, owner));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    IntercomApiDatabase_Impl impl = (IntercomApiDatabase_Impl) target;
                    // Kind 18 likewise builds a new IntercomRepository around the intercom API
                    // database each time.
                    return new IntercomRepository(impl);
                }
            case 19:
                {
                    PendingLoginStore store = (PendingLoginStore) target;
                    // Tink registration runs first; the keyset is built and the Aead primitive
                    // requested only after it.
                    TinkRegistrar.register();
                    Cache builder = new Cache();
                    // The keyset is kept in shared preferences under the given keyset name and
                    // preference file, uses an AES256_GCM template and is protected by a master
                    // key in the Android keystore.
                    builder.withSharedPref(store.context, "tink_keyset", "tink_prefs");
                    builder.keyTemplate = KeyTemplateFactory.get("AES256_GCM");
                    builder.withMasterKeyUri("android-keystore://pending_login_master_key");
                    // Every call rebuilds the keyset manager and returns its Aead primitive.
                    return (Aead) builder.build().getKeysetHandle().getPrimitive(Aead.class);
                }
            // Kinds 20 and 25 both just run a plain Kotlin Function0 target.
            case 20:
                {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                // Kind 21 seeds a new mutable state from the model's state value as read at call
                // time.
                return ComposerHelpers.mutableStateOf(((ScreenModel) target).state.value);
            case 22:
                {
                    ((RouteAction) target).invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                // Kind 23 resolves the source's current value and casts the result to
                // ScrollSnapshot.
                return (ScrollSnapshot) ScrollSources.resolve(((ScrollSource) target).current());
            case 24:
                return ((ScrollContainer) target).state;
            case 25:
                {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                // Kind 26 reads stateLazy, which forces its value on first access.
                return (UiState) ((ViewModelHolder) target).stateLazy.getValue();
            // Kind 27 forwards to the set-up click handler of TwoFaRequiredActions.
            case 27:
                {
                    ((TwoFaRequiredActions) target).onSetUpClick.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    File file = (File) target;
                    // The entry is removed while holding the registry's shared lock, so it cannot
                    // interleave with other code synchronizing on that lock; the key is the
                    // absolute path, so a relative file resolves to its full path first.
                    synchronized (FileLockRegistry.lock) {
                        FileLockRegistry.locks.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 28, negatives included, lands here and disposes the handle.
            default:
                ((DisposableHandle) target).dispose();
                return Unit.INSTANCE;
        }
    }
}
