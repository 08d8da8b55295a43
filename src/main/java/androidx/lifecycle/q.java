package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.common.models.SerialNumber;
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity;
import com.meltelin.passapp.PassActivity;
import com.meltelin.passapp.ble.BleService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.datetime.Instant;

import analytics.AnalyticsTag;
import analytics.StreamProtocol;
import androidx.media3.common.MediaItem;
import player.archive.ArchivePlayer;


/**
 * Runs one of twenty suspend blocks in a single class, picked by P. R holds the captured argument.
 * Q holds either a second captured value or the value passed to create.
 */
public final class q extends kotlin.coroutines.jvm.internal.SuspendLambda implements au.p_2 {
    // Selects which of the merged suspend blocks this instance runs.
    public final int P;

    public final Object R;
    public Object Q;

    /**
     * Used by the blocks that capture two values. Both go into Q and R, so create ignores its
     * value argument for them.
     */
    public q(Object input, Object arg, kotlin.coroutines.Continuation $completion, int switchIndex) {
        super(2, (kotlin.coroutines.Continuation<Object>) $completion);
        this.P = switchIndex;
        this.Q = input;
        this.R = arg;
    }

    /**
     * Leaves Q unset. create fills it with the coroutine's receiver or argument right after
     * construction.
     */
    public q(Object input, kotlin.coroutines.Continuation $completion, int switchIndex) {
        super(2, (kotlin.coroutines.Continuation<Object>) $completion);
        this.P = switchIndex;
        this.R = input;
    }

    /**
     * Always selects block 13. The wrapped block is kept in R.
     */
    public q(au.p_2 block, kotlin.coroutines.Continuation $completion) {
        super(2, (kotlin.coroutines.Continuation<Object>) $completion);
        this.P = 13;
        this.R = block;
    }

    /**
     * Returns a fresh instance for the same block. The captured values are copied over, and Q gets
     * the new value only for blocks that take it.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

        switch (P) {
            case 0: {
                final q block = new q((r_2) R, completion, 0);
                block.Q = value;
                return block;
            }
            case 1:
                return new q((app.login.EnterEmailScreenParams) Q, (Context) R, completion, 1);
            case 2: {
                q block = new q((Set) R, completion, 2);
                block.Q = value;
                return block;
            }
            case 3: {
                final q block = new q((home.HomeViewModel) R, completion, 3);
                block.Q = value;
                return block;
            }
            case 4: {
                q block = new q((PassActivity) R, completion, 4);
                block.Q = value;
                return block;
            }
            case 5: {
                final q block = new q((BleService) R, completion, 5);
                block.Q = value;
                return block;
            }
            case 6:
                return new q((ArchivePlayer) Q, (String) R, completion, 6);
            case 7: {
                final q block = new q((app.screens.ScreenViewModel) R, completion, 7);
                block.Q = value;
                return block;
            }
            case 8: {
                q block = new q((IntercomCallActivity) R, completion, 8);
                block.Q = value;
                return block;
            }
            case 9:
                return new q((app.screens.ScreenViewModel) Q, (intercoms.IntercomsViewModel) R, completion, 9);
            case 10: {
                q block = new q((permissions.PermissionsViewModel) R, completion, 10);
                block.Q = value;
                return block;
            }
            case 11:
                return new q((String) Q, (au.l_2) R, completion, 11);
            case 12:
                return new q((Set) Q, (app.widget.compat.z0_2) R, completion, 12);
            case 13: {
                final q block = new q((au.p_2) R, completion);
                block.Q = value;
                return block;
            }
            case 14: {
                final q block = new q((au.a_2) R, completion, 14);
                block.Q = value;
                return block;
            }
            case 15: {
                final q block = new q((t0.f_2) R, completion, 15);
                block.Q = value;
                return block;
            }
            case 16:
                return new q((String) Q, (tq.u_2) R, completion, 16);
            case 17: {
                final q block = new q((app.screens.ScreenViewModel) R, completion, 17);
                block.Q = value;
                return block;
            }
            case 18:
                return new q((uo.k_2) Q, (String) R, completion, 18);
            default: {
                final q block = new q((z4.a1_2) R, completion, 19);
                block.Q = value;
                return block;
            }
        }
    }

    /**
     * Blocks 2, 6, 13, 14, 15, 18 and the default return what invokeSuspend computes. All other
     * blocks drop that result and return unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (P) {
            case 0: {
                q continuation = (q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                q continuation = (q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((q) create((androidx.datastore.preferences.core.Preferences) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3: {
                q continuation = (q) create((app.database.entities.OrganizationConfigDatabaseModel) value, (kotlin.coroutines.Continuation) completion);
                Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                q continuation = (q) create((Map) value, (kotlin.coroutines.Continuation) completion);
                Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final q continuation = (q) create((List) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7: {
                final q continuation = (q) create((String) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                final q continuation = (q) create((Map) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                final q continuation = (q) create((gm.r0_2) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                final q continuation = (q) create((Map) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                final q continuation = (q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                final q continuation = (q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 13:
                return ((q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 14:
                return ((q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15:
                return ((q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 16: {
                final q continuation = (q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                final q continuation = (q) create((uo.y0) value, (kotlin.coroutines.Continuation) completion);
                final Object unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 18:
                return ((q) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        return ((q) create((z4.a1_2) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            boolean bFalse = false;
            switch (P) {
                case 0: {
                    kotlin.a_2.c($result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) Q;
                    r_2 coroutineJob = (r_2) R;
                    a7.e_2 mregistry = coroutineJob.O;
                    // The job registers with the registry only once its state is at least
                    // INITIALIZED. Otherwise the scope's context is cancelled so the job never
                    // outlives it.
                    if (mregistry.r0().compareTo(p_2.INITIALIZED) >= 0) {
                        mregistry.g0(coroutineJob);
                    } else {
                        rw.a0_2.i(scope.getCoroutineContext(), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    kotlin.a_2.c($result);
                    app.login.EnterEmailScreenParams coroutineScope1 = (app.login.EnterEmailScreenParams) Q;
                    String text = coroutineScope1.state.email.resolveText((Context) R);
                    coroutineScope1.onDebugToggle.invoke(text);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    kotlin.a_2.c($result);
                    // The stored key objects are turned into plain names so the requested names
                    // can be compared against them.
                    Iterable storedKeys = (Iterable) ((androidx.datastore.preferences.core.Preferences) Q).asMap().keySet();
                    List keys = new ArrayList<>(mt.q.l0(storedKeys, 10));
                    for (androidx.datastore.preferences.core.Preferences.Key name : (Iterable<androidx.datastore.preferences.core.Preferences.Key>) storedKeys) {
                        String keyName = name.getName();
                        keys.add(keyName);
                    }
                    Set include = (Set) R;
                    // True when all keys are requested or any requested key is missing.
                    if (include == c5.j.a) {
                        bFalse = true;
                    } else {
                        for (Object key : include) {
                            if (!keys.contains((String) key)) {
                                bFalse = true;
                                break;
                            }
                        }
                    }
                    return bFalse;
                }
                case 3: {
                    app.database.entities.OrganizationConfigDatabaseModel config = (app.database.entities.OrganizationConfigDatabaseModel) Q;
                    kotlin.a_2.c($result);
                    // A null config leaves the previous value in place.
                    if (config != null) {
                        ((home.HomeViewModel) R).geofenceDistance = config.geofenceDistance;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    Map intercomState = (Map) Q;
                    kotlin.a_2.c($result);
                    // Null when the map has no values. No call state means nothing is opened.
                    intercom.call.IntercomCallState callState = (intercom.call.IntercomCallState) mt.p_2.D0((Iterable) intercomState.values());
                    if (callState != null) {
                        int ordinal = callState.intercomEvent.ordinal();
                        // These are the same ordinals that block 10 counts as an active call.
                        if (ordinal == 0 || ordinal == 3 || ordinal == 4) {
                            PassActivity passActivity = (PassActivity) R;
                            Intent intent = new Intent(passActivity, IntercomCallActivity.class);
                            intent.setFlags(603979776);
                            passActivity.startActivity(intent);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    List accessPoints = (List) Q;
                    kotlin.a_2.c($result);

                    BleService bleService = (BleService) R;
                    boolean isRunning = BleService.isRunning;

                    ConcurrentHashMap pskMap = bleService.getSerialToUserId();
                    // Builds one pair of serial number and user id per access point. An empty list
                    // yields no pairs.
                    List ids = new ArrayList<>(mt.q.l0(accessPoints, 10));
                    for (app.database.entities.AccessPointDatabaseModel users : (Iterable<app.database.entities.AccessPointDatabaseModel>) accessPoints) {
                        String serialNumber = users.serialNumber;
                        String userId = users.userId;
                        ids.add(new kotlin.j(serialNumber, userId));
                    }

                    mt.d0_2.b0(pskMap, ids);

                    ble.unlock.BleUnlockScanner scanner = bleService.getBleCentral();
                    // Cleared first so the scanner's map ends up holding exactly the entries of
                    // pskMap, with none left over from before.
                    pskMap.getClass();
                    ((ConcurrentHashMap) scanner.central.pendingResults).clear();
                    ((ConcurrentHashMap) scanner.central.pendingResults).putAll(pskMap);
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    kotlin.a_2.c($result);

                    ArchivePlayer archivePlayer = (ArchivePlayer) Q;
                    ExoPlayer exoPlayer = archivePlayer.getPlayer();
                    exoPlayer.addListener(archivePlayer);

                    String streamUrl = (String) R;
                    // A null URL gives no local configuration, so the media item is built without
                    // a playback URI.
                    Uri alternateUri = streamUrl != null ? Uri.parse(streamUrl) : null;
                    Integer channelId = archivePlayer.getCameraId();
                    AnalyticsTag analyticsEvent = new AnalyticsTag(null, SerialNumber.box_impl(""), StreamProtocol.HLS,
                            null, false, false, channelId);
                    MediaItem mediaItem = new MediaItem.Builder().setUri(alternateUri).setTag(analyticsEvent).build();
                    exoPlayer.setMediaItem(mediaItem);
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);

                    // The player itself is returned as the block's result.
                    return exoPlayer;
                }
                case 7: {
                    String streamUrl = (String) Q;
                    kotlin.a_2.c($result);

                    app.screens.ScreenViewModel screenViewModel = (app.screens.ScreenViewModel) R;
                    Object value = screenViewModel.currentState();
                    // Copies the current state with the new stream URL passed in. The mask decides
                    // which of the other fields the copy keeps.
                    app.debug.DebugScreenUiState state = (app.debug.DebugScreenUiState) value;
                    app.debug.DebugScreenUiState newurl = state.copy(state.getEngineeringAccessGranted(), state.getLogoutConfirmationDialogState(), streamUrl,
                            state.getStagingNetworkEnvironmentEnabled(), state.getVerboseLoggingEnabled(), state.getNonApolloUnlockAsCentralEnabled(),
                            state.getKeepNotificationOnEnabled(), state.getLogEntries());

                    screenViewModel.updateState(newurl);
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    Map intercomState = (Map) Q;
                    kotlin.a_2.c($result);
                    intercom.call.IntercomCallState callState = (intercom.call.IntercomCallState) mt.p_2.D0((Iterable) intercomState.values());
                    if (callState == null || (callState.intercomEvent.ordinal() == 1 || callState.intercomEvent.ordinal() == 2 || callState.intercomEvent.ordinal() == 7 ||
                            callState.intercomEvent.ordinal() == 8)) {
                        ((IntercomCallActivity) R).finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 9: {
                    intercoms.IntercomsViewModel backgroundScope = (intercoms.IntercomsViewModel) R;
                    kotlin.a_2.c($result);
                    app.screens.ScreenViewModel screenScope = (app.screens.ScreenViewModel) Q;
                    Object featureFlagsRepo = screenScope.getOwner();
                    intercoms.IntercomsViewModel repo = (intercoms.IntercomsViewModel) featureFlagsRepo;

                    // Cancels any earlier job before storing the new one, so repo.x refers to at
                    // most one running job.
                    kotlinx.coroutines.Job job = repo.refreshJob;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    repo.refreshJob = rw.a0_2.A(v0_2.h(repo), null, null, new androidx.window.layout.c0_2(repo, screenScope, null, 11), 3);

                    app.background.IntercomsScreenUiState state = (app.background.IntercomsScreenUiState) screenScope.currentState();
                    screenScope.updateState(state.copy(state.getCredentials(), state.getIntercoms(), state.getShowEmptySearchMessage(),
                            state.getTotalNumberOfIntercoms(), state.getMissingPermissions(), state.getBannerState(), true));

                    rw.a0_2.A(v0_2.h(backgroundScope), null, null, new kq.n_2(screenScope, backgroundScope, null, 0), 3);
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    permissions.PermissionsViewModel coroutineScope2 = (permissions.PermissionsViewModel) R;
                    uw.g1_2 connectedAtFlow = coroutineScope2.connectedAt;
                    uw.g1_2 callEventFlow = coroutineScope2.callEvent;
                    uw.g1_2 activeCallFlow = coroutineScope2.isCallActive;
                    uw.g1_2 hasCameraFlow = coroutineScope2.intercomHasCamera;
                    uw.g1_2 emergencyFlow = coroutineScope2.isEmergencyCall;
                    uw.g1_2 talkdownFlow = coroutineScope2.isTalkdown;
                    uw.g1_2 callIdFlow = coroutineScope2.callId;
                    Map intercomState = (Map) Q;
                    kotlin.a_2.c($result);

                    intercom.call.IntercomCallState callState = (intercom.call.IntercomCallState) mt.p_2.D0((Iterable) intercomState.values());

                    // With no call, every flow goes back to its idle value. There is no call id,
                    // talkdown and active are false, and camera is true.
                    if (callState == null) {

                        Object noCallInfo = kotlin.Unit.INSTANCE;
                        callIdFlow.l(null);
                        Boolean valueOf = Boolean.FALSE;
                        talkdownFlow.m(null, valueOf);
                        emergencyFlow.l(null);
                        hasCameraFlow.m(null, Boolean.TRUE);
                        activeCallFlow.m(null, valueOf);
                        callEventFlow.l(null);
                        connectedAtFlow.l(null);

                        return noCallInfo;
                    }

                    app.datastore.flow.CallEventType callEvent = callState.intercomEvent;
                    String intercomId = callState.getIntercomId();
                    String intercomName = callState.getIntercomName();

                    // Null when the call state has no intercom id, so a missing id is never boxed.
                    coroutineScope2.intercomId.l(intercomId != null ? IntercomId.box_impl(intercomId) : null);
                    coroutineScope2.intercomName.l(intercomName);

                    String callId = callState.getCallId();
                    callIdFlow.m(null, callId);

                    Boolean isTalkdown = callState.isTalkdown;
                    talkdownFlow.m(null, isTalkdown);

                    emergencyFlow.l(callState.isEmergencyCall);

                    Boolean intercomHasCamera = callState.intercomHasCamera;
                    hasCameraFlow.m(null, intercomHasCamera);

                    int ordinal = callEvent.ordinal();
                    // Only ordinals 0, 3 and 4 mark the call as active. Every other event clears
                    // the flag.
                    Boolean validCall = ordinal == 0 || ordinal == 3 || ordinal == 4;

                    activeCallFlow.m(null, validCall);
                    callEventFlow.m(null, callEvent);

                    // The timestamp is taken only on CallConnected. It keeps its value through
                    // later events until a null call state clears it.
                    if (callEvent == app.datastore.flow.CallEventType.CallConnected) {
                        Instant connectedAt = bx.a_2.a();
                        connectedAtFlow.m(null, connectedAt);
                    }

                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    kotlin.a_2.c($result);
                    String caption = (String) Q;
                    // An empty caption is ignored and never reaches the callback.
                    if (caption.length() > 0) {
                        ((au.l_2) R).invoke(caption);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    kotlin.a_2.c($result);
                    Object set = (Set) Q;
                    // Only an empty set changes the value. A non-empty set leaves it as it is.
                    if (((Set<?>) set).isEmpty()) {
                        ((app.widget.compat.z0_2) R).setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    kotlin.a_2.c($result);
                    kotlin.coroutines.CoroutineContext ctx = ((kotlinx.coroutines.CoroutineScope) Q).getCoroutineContext();
                    kotlin.coroutines.CoroutineContext.Element element = ctx.get(kotlin.coroutines.ContinuationInterceptor.Key);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) element;
                    rw.p_2 ambient = rw.a0_2.b();


                    // Starts the wrapped block undispatched on the context's dispatcher. It
                    // reports into ambient, which the loop below then waits on.
                    rw.a0_2.z(rw.x0.O, dispatcher, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new ml.c_2(ambient, (au.p_2) R, null));
                    // An interrupt while waiting goes back to the loop instead of ending the wait.
                    // The result is read once ambient reports completion.
                    while (true) {
                        if (!ambient.S()) {
                            Object result;
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                result = rw.a0_2.E(dispatcher, new oi.c_2(ambient, null, 4));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            return result;
                        }
                        return ambient.F();
                    }
                }
                case 14: {
                    kotlin.a_2.c($result);
                    kotlin.coroutines.CoroutineContext context = ((kotlinx.coroutines.CoroutineScope) Q).getCoroutineContext();
                    au.a_2 block = (au.a_2) R;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        rw.s1_2 interruptible = new rw.s1_2();
                        // Links this thread to the job of the current context, so cancelling that
                        // job can interrupt the blocking call below.
                        interruptible.T = rw.a0_2.w(rw.a0_2.t(context), true, interruptible);
                        AtomicIntegerFieldUpdater updater = rw.s1_2.U;
                        while (true) {
                            int state = updater.get(interruptible);
                            // State 0 is moved with a compare-and-set and retried if it loses the
                            // race. States 2 and 3 go ahead. Any other state ends in rw.s1_2.m.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    rw.s1_2.m(state);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(interruptible, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // Runs even when the block throws, so the interrupt hook never
                                // stays attached after the block.
                                interruptible.l();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // An interrupt becomes a cancellation so the caller sees coroutine
                        // cancellation, with the interrupt kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(interrupted);
                    }
                }
                case 15: {
                    kotlin.a_2.c($result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) Q;
                    t0.f_2 holder = (t0.f_2) R;
                    // Takes the previous job out of the holder and leaves it empty. The new job is
                    // handed that previous job.
                    kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) holder.b.getAndSet(null);
                    AtomicReference current = holder.b;
                    kotlinx.coroutines.Job job = rw.a0_2.A(scope, null, null, new kq.o_2(previous, holder, null, 27), 3);
                    while (true) {
                        // Returns true only if this job was installed into the empty slot. It
                        // returns false if another job got there first. It retries only while the
                        // slot is still empty.
                        if (current.compareAndSet(null, job)) {
                            bFalse = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return bFalse;
                    }
                }
                case 16: {
                    kotlin.a_2.c($result);
                    // A null string does nothing.
                    if ((String) Q != null) {
                        ((tq.u_2) R).b(tq.f_2.a);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    uo.y0 update = (uo.y0) Q;
                    kotlin.a_2.c($result);
                    app.screens.ScreenViewModel screenViewModel = (app.screens.ScreenViewModel) R;
                    // The read of the current state and the write of the new one happen under the
                    // same lock, so a concurrent update holding that lock cannot slip in between.
                    synchronized (screenViewModel) {
                        app.profile.account.ProfileScreenUiState state = (app.profile.account.ProfileScreenUiState) screenViewModel.currentState();
                        app.profile.account.ProfileScreenUiState newState = state.copy(state.getUserName(), state.getEmail(), state.getCompanyName(),
                                state.getShardName(), state.getSupportCell(), state.getLastUpdateTime(), state.getAppVersion(),
                                state.getLogoutButtonUiState(), update.a, state.isPinLockEnabled(), state.getBannerState(), state.getAccountState());
                        screenViewModel.updateState(newState);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 18: {
                    kotlin.a_2.c($result);
                    uo.k_2 source = (uo.k_2) Q;
                    uw.i_2 flow = source.c.d;
                    String key = (String) R;
                    // Returns a flow built from the source's flow for this key. Nothing is
                    // collected here.
                    return uw.n_2.k(uw.n_2.x(flow, new hs.b_2(null, source, key)));
                }
                default: {
                    kotlin.a_2.c($result);
                    z4.a1_2 loadState = (z4.a1_2) Q;
                    // True only when both are z4.c_2 and this value's a is at most the captured
                    // one's. For example, 3 against 5 gives true.
                    return loadState instanceof z4.c_2 && ((z4.c_2) loadState).a <= ((z4.c_2) (z4.a1_2) R).a ? true : bFalse;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets any throwable, checked or not, leave invokeSuspend unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
