/*
 * Runs intercom calling on Twilio Voice and Android telecom. It tracks incoming invites and
 * outgoing talk-down calls and publishes each step as a per-call IntercomCallState in a state-flow
 * map keyed by call id. Incoming invites wait in pendingInvites until acceptIncomingCall accepts
 * them; before that, it disconnects every call in activeCalls and ends its telecom connection. A
 * talk-down first fetches an access token, which is kept for FCM registration, and then connects.
 * Audio route changes are applied to each active call through its TelecomConnection.
 */
package app.datastore.flow;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.util.Log;

import androidx.lifecycle.m0_2;

import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;
import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey;
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryTwilioCallSid;
import com.meltelin.android.library.intercom.calling.IncomingCallNotificationService;
import com.meltelin.android.library.intercom.calling.TelecomConnectionService;
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import app.worker.CallIdUtils;

import app.flow.MapBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import util.EmptyMap;

import app.coroutine.SuspendTransfer;

import app.calling.IntercomTokenRepository;
import app.holder2.SessionHolder;
import app.notification.IntercomUnlockLogger;
import app.notification.NotificationRecord;
import app.intercom2.RegistrationLogger;
import intercom.IntercomApp;
import intercom.IntercomCallingManager;
import intercom.call.IntercomCallState;

import rw.a0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import uw.g1_2;
import uw.n_2;
import uw.r0_2;
import uw.y0;

import ww.d_2;

public final class IntercomManager implements IntercomCallingManager {


  public final Context context;

  public final IntercomTokenRepository intercomApi;

  public final SessionHolder sessionStore;

  public final String intercomId;

  public final IntercomUnlockLogger telemetryReporter;

  /**
   * Starts as COMMAND; initialize replaces it, and startTalkdown passes it to the token refresh.
   */
  public AuthMode currentMode;

  /**
   * The last token handed to the talk-down connect callback; FcmTokenRegistrar reads it and logs
   * an error while it is still null.
   */
  public String accessToken;

  
  /**
   * Maps call id to the latest IntercomCallState and starts as the empty map; emitIntercomEvent
   * replaces the whole map on each event rather than mutating it.
   */
  public final g1_2<Map<String, IntercomCallState>> stateFlow;

  public final r0_2 eventFlow;

  public final r0_2 callStateFlow;

  /**
   * startTalkdown stores the called intercom's id here.
   */
  public String activeCallId;

  /**
   * startTalkdown stores the called intercom's name here.
   */
  public String pendingCallSid;

  public final RegistrationLogger registrationListener;

  /**
   * Passed both to invite.accept and to Voice.connect, so accepted invites and talk-down calls
   * report to the same listener.
   */
  public final TwilioCallListener callInviteListener;

  /**
   * Invites keyed by call id, added by handleIncomingCall and removed when acceptIncomingCall
   * accepts them.
   */
  public final LinkedHashMap pendingInvites;

  /**
   * Calls keyed by call id; acceptIncomingCall disconnects every entry, and setCallAudioRoute
   * routes each one.
   */
  public final LinkedHashMap activeCalls;

  /**
   * setCallAudioRoute marks every record here as cleared whenever the new route is not Bluetooth.
   */
  public final LinkedHashMap<String, NotificationRecord> activeConnections;

  public final NotificationManager notificationManager;

  public final KeyguardManager keyguardManager;

  /**
   * Overwritten by each handleIncomingCall, so acceptIncomingCall cancels the notification of the
   * latest invite.
   */
  public int notificationId;

  /**
   * Seconds since the epoch, with a fraction, of the last talk-down start.
   */
  public Double lastTimestamp;

  /** The number the next telemetry event of a call is sent with; each event bumps it. */
  public int eventCount;

  public int callAudioRoute;

  public boolean audioRouteLocked;

  /**
   * Built from the injected dispatcher; token fetches and telemetry are handed to it.
   */
  public final d_2 managerScope;

  /**
   * Starts true; startTalkdown overwrites it with whether the intercom has a camera.
   */
  public boolean isReady;

  public IntercomCallActivity callActivity;

  public final Object stateLock = new Object();


  public IntercomManager(
      Context context,
      IntercomTokenRepository intercomApi,
      CoroutineDispatcher dispatcherProvider,
      SessionHolder sessionStore,
      String intercomId,
      IntercomUnlockLogger telemetryReporter) {
    this.context = context;
    this.intercomApi = intercomApi;
    this.sessionStore = sessionStore;
    this.intercomId = intercomId;
    this.telemetryReporter = telemetryReporter;
    this.currentMode = AuthMode.COMMAND;
    EmptyMap empty = EmptyMap.INSTANCE;
    this.stateFlow = n_2.c(empty);
    this.eventFlow = new r0_2(stateFlow);
    this.registrationListener = new RegistrationLogger(this);
    this.callInviteListener = new TwilioCallListener(this);
    this.pendingInvites = new LinkedHashMap();
    this.activeCalls = new LinkedHashMap();
    this.activeConnections = new LinkedHashMap();
    this.isReady = true;
    NotificationManager nm = (NotificationManager)
        context.getSystemService(NotificationManager.class);
    // A missing system service fails construction at once instead of failing later when a
    // notification is cancelled or the keyguard is queried.
    if (nm == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    this.notificationManager = nm;
    KeyguardManager km = (KeyguardManager) context.getSystemService(KeyguardManager.class);
    if (km == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    this.keyguardManager = km;
    this.managerScope = a0_2.c(dispatcherProvider);

    // callStateFlow follows the telecom connections view through a kind-0 StateSwitchCollector and
    // a SuspendTransfer step, and is then built over managerScope with the empty map.
    StateFlow callStateFlow = TelecomConnectionService.connectionsStateView;
    StateSwitchCollector callStateFlowCollector = new StateSwitchCollector(callStateFlow, 0);
    Flow callStateFlow2 = n_2.x(callStateFlowCollector, new SuspendTransfer(3, null, 1));
    r0_2 sessionInfo = n_2.w(callStateFlow2, managerScope, y0.a, empty);
    this.callStateFlow = sessionInfo;
  }


  /** PassApplication sets calling up once per process: the app's kind picks the access-token mode. */
  @Override
  public final void initialize(IntercomApp app) {
    // The app's name must equal COMMAND or PASS exactly; any other name makes Enum.valueOf throw
    // IllegalArgumentException and leaves currentMode unchanged.
    this.currentMode = AuthMode.valueOf(app.name());
  }

  /**
   * Looks the call id up in the telecom service's shared connection map; every caller treats null
   * as no connection for that call.
   */
  public static TelecomConnection getConnection(String callId) {
    return (TelecomConnection) TelecomConnectionService.connections.get(callId);
  }

  public static void logDebug(String message) {
    Log.d("IntercomManager", message);
  }

  public static void logError(String message) {
    Log.e("IntercomManager", message);
  }

  /**
   * Wraps the call sid in a TelemetryTwilioCallSid and encodes it as a JSON string with the
   * default Json instance; both telemetry calls here send this string.
   */
  public static String encodeCallSid(String callSid) {
    Json json = Json.Default;
    TelemetryTwilioCallSid reason = new TelemetryTwilioCallSid(callSid);
    json.getSerializersModule();
    return json.encodeToString((SerializationStrategy) TelemetryTwilioCallSid.Companion.serializer(), reason);
  }

  public final void acceptIncomingCall(CallInvite invite) {
    logDebug("acceptIncomingCall()");

    // Any call already in progress is dropped first: its Twilio call is disconnected, and its
    // telecom connection, if present, is ended.
    for (Map.Entry<String, Call> entry : (Set<Map.Entry<String, Call>>) activeCalls.entrySet()) {
      String callId = entry.getKey();
      entry.getValue().disconnect();
      TelecomConnection connection = getConnection(callId);
      if (connection != null) {
        connection.endCall();
      }
    }

    Context context = this.context;
    // A null invite skips accepting, but the notification is still cancelled and the notification
    // service is still stopped below.
    if (invite != null) {
      // The timestamp is seconds since the epoch with a fraction; for example, 1500 ms gives 1.5.
      Map<String, Object> params = MapBuilderKt.mapOf(new Pair[]{
          new Pair("callId", CallIdUtils.toCallId(invite)),
          new Pair("twilioCallSid", invite.getCallSid()),
          new Pair("sourceIntercomId", invite.getCustomParameters().get("sourceIntercomId")),
          new Pair("sourceIntercomName", invite.getCustomParameters().get("sourceIntercomName")),
          new Pair("timestamp", System.currentTimeMillis() / 1000.0)
      });
      emitIntercomEvent(
          CallEventType.CallConnecting,
          params,
          false
      );
      invite.accept(context, this.callInviteListener);
      // Once accepted, the invite leaves pendingInvites, and its telecom connection, if any, is
      // told it was answered.
      pendingInvites.remove(CallIdUtils.toCallId(invite));
      TelecomConnection connection = getConnection(CallIdUtils.toCallId(invite));
      if (connection != null) {
        connection.onAnswer();
      }
      recordTelemetry(TelemetryKey.CALL_INVITE_ACCEPTED, encodeCallSid(invite.getCallSid()));
    }

    notificationManager.cancel(notificationId);
    context.stopService(new Intent(context, IncomingCallNotificationService.class));
  }

  /**
   * An invite that IncomingCallNotificationService reports: it waits in pendingInvites under its call
   * id, its notification is the one acceptIncomingCall cancels, and it is announced as
   * CallInviteReceived. connectAudio (an invite the user already answered) accepts it as well.
   */
  public final void handleIncomingCall(CallInvite invite, int notificationId, boolean connectAudio) {
    logDebug("handleIncomingCall()");
    String callId = CallIdUtils.toCallId(invite);
    // A second invite with the same call id replaces the first one here.
    pendingInvites.put(callId, invite);
    this.notificationId = notificationId;
    emitIntercomEvent(
        CallEventType.CallInviteReceived,
        MapBuilderKt.mapOf(new Pair[]{
            new Pair("callId", callId),
            new Pair("twilioCallSid", invite.getCallSid()),
            new Pair("sourceIntercomId", invite.getCustomParameters().get("sourceIntercomId")),
            new Pair("sourceIntercomName", invite.getCustomParameters().get("sourceIntercomName")),
            new Pair("timestamp", System.currentTimeMillis() / 1000.0)
        }),
        false
    );
    recordTelemetry(TelemetryKey.CALL_INVITE_RECEIVED, encodeCallSid(invite.getCallSid()));
    if (connectAudio) {
      acceptIncomingCall(invite);
    }
  }

  /**
   * Talk-down: an outgoing call to the intercom. onRinging reads the intercom's id, name and camera
   * and the time of the tap from the fields set here; the access token is fetched (and kept in
   * accessToken) before the call connects with the intercom id as its parameter.
   */
  public final void startTalkdown(String intercomId, String intercomName, boolean hasCamera) {
    logDebug("startTalkdown()");
    this.activeCallId = intercomId;
    this.pendingCallSid = intercomName;
    this.isReady = hasCamera;
    this.lastTimestamp = System.currentTimeMillis() / 1000.0;
    // Runs once a token arrives: the token is kept in accessToken, and Voice.connect dials with
    // intercomId as its only parameter.
    kotlin.jvm.functions.Function1<String, Unit> connect = token -> {
      this.accessToken = token;
      ConnectOptions options = new ConnectOptions.Builder(token)
          .params(Collections.singletonMap("intercomId", intercomId)).build();
      Voice.connect(context, options, callInviteListener);
      return Unit.INSTANCE;
    };
    kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object> fetch =
        (scope, continuation) -> intercomApi.refreshAccessToken(currentMode, connect, true, continuation);
    a0_2.A(managerScope, null, null, fetch, 3);
  }

  /**
   * Merges one call event into the per-call state map. It reads the known keys from params, keeps
   * values that an existing state has already fixed, and then either stores the new state under
   * the call id or removes the call.
   */
  public final void emitIntercomEvent(
      CallEventType event,
      Map params,
      boolean isTalkdown
  ) {
    logDebug("emitIntercomEvent(): " + event + " " + params);

    // Each param counts only if it has the expected type; a missing or wrongly typed value becomes
    // null, or the empty string for callId, so all such events share the key "".
    String sourceIntercomId = null;
    Object tmp = params.get("sourceIntercomId");
    if (tmp instanceof String) {
      sourceIntercomId = (String) tmp;
    }

    String sourceIntercomName = null;
    tmp = params.get("sourceIntercomName");
    if (tmp instanceof String) {
      sourceIntercomName = (String) tmp;
    }

    Boolean intercomHasCamera = null;
    tmp = params.get("intercomHasCamera");
    if (tmp instanceof Boolean) {
      intercomHasCamera = (Boolean) tmp;
    }

    Boolean isEmergencyCall = null;
    tmp = params.get("isEmergencyCall");
    if (tmp instanceof Boolean) {
      isEmergencyCall = (Boolean) tmp;
    }

    String callId = "";
    tmp = params.get("callId");
    if (tmp instanceof String) {
      callId = (String) tmp;
    }

    g1_2 stateFlow = this.stateFlow;
    Map<String, Object> map = (Map<String, Object>) stateFlow.getValue();
    IntercomCallState existingState = (IntercomCallState) map.get(callId);

    // Once a call has a state, its talk-down and camera flags stick; for example, a state saved
    // with intercomHasCamera false stays false even if a later event's params say true.
    boolean existingStateTalkdown = existingState != null ? existingState.isTalkdown : isTalkdown;
    sourceIntercomId = sourceIntercomId != null ? IntercomId.constructor_impl(sourceIntercomId) : null;

    // With no stored state and no camera param, the camera flag defaults to true.
    boolean intercomHasCamera2 = true;
    if (existingState != null) {
      intercomHasCamera2 = existingState.intercomHasCamera;
    } else if (intercomHasCamera != null) {
      intercomHasCamera2 = intercomHasCamera;
    }

    // A stored emergency flag wins; otherwise the param is used, which may be null.
    Boolean isEmergencyCall2 = isEmergencyCall;
    if (existingState != null && existingState.isEmergencyCall != null) {
      isEmergencyCall2 = existingState.isEmergencyCall;
    }

    // newState is built once from the first read, and the loop below retries only the map update.
    IntercomCallState newState = new IntercomCallState(
        event,
        callId,
        sourceIntercomId,
        sourceIntercomName,
        intercomHasCamera2,
        existingStateTalkdown,
        isEmergencyCall2,
        params
    );

    // Each pass recomputes nextMap from a fresh read of the flow, and the loop repeats until
    // k(value, nextMap) returns true.
    while (true) {
      Object value = stateFlow.getValue();
      Map<String, Object> currentMap = (Map<String, Object>) value;

      Map nextMap;
      // The ordinals tie this switch to the constant order of CallEventType: 1, 2, 7 and 8 are
      // CallInviteCanceled, CallInviteRejected, CallDisconnected and CallFailedToConnect.
      switch (newState.intercomEvent.ordinal()) {
        // Canceled, rejected, disconnected and failed calls leave the state map
        case 1:
        case 2:
        case 7:
        case 8: {
          nextMap = new LinkedHashMap(currentMap);
          nextMap.remove(callId);

          // Small results use the compact maps; for example, removing one of two calls leaves a
          // singleton map holding the other, and removing an unknown id just copies the map.
          int newSize = nextMap.size();
          if (newSize == 0) {
            nextMap = EmptyMap.INSTANCE;
          } else if (newSize == 1) {
            Map.Entry<String, Object> singleEntry = (Map.Entry<String, Object>) nextMap.entrySet().iterator().next();
            nextMap = Collections.singletonMap(singleEntry.getKey(), singleEntry.getValue());
          }
          break;
        }
        default: {
          // The first call gives a singleton map; later calls copy the map and put the entry, so a
          // repeated event for a call overwrites its earlier state.
          if (currentMap.isEmpty()) {
            nextMap = Collections.singletonMap(callId, newState);
          } else {
            nextMap = new LinkedHashMap(currentMap);
            nextMap.put(callId, newState);
          }
        }
      }

      if (stateFlow.k(value, nextMap)) {
        break;
      }
    }
  }


  public final void recordTelemetry(
      TelemetryKey key,
      String twilioCallSid
  ) {
    m0_2 action = new m0_2(this, key, twilioCallSid, null, 5);
    a0_2.A(managerScope, null, null, action, 3);
  }


  /**
   * Applies an audio route to the telecom connection of every active call; on API 28 and later,
   * route 2 becomes a Bluetooth request for the first supported device.
   */
  public final void setCallAudioRoute(int route, boolean isBluetooth) {
    logDebug("setCallAudioRoute: " + CallAudioState.audioRouteToString(route));

    // For a non-Bluetooth change, every connection record is flagged wasCleared before any call is
    // rerouted.
    if (!isBluetooth) {
      Map<String, NotificationRecord> conns = this.activeConnections;
      Map<String, Unit> cleared = new LinkedHashMap(MapsKt.mapCapacity(conns.size()));

      for (Map.Entry<String, NotificationRecord> entry : conns.entrySet()) {
        String key = entry.getKey();
        entry.getValue().wasCleared = true;
        cleared.put(key, Unit.INSTANCE);
      }
    }

    for (Map.Entry<String, Call> entry : (Set<Map.Entry<String, Call>>) activeCalls.entrySet()) {
      String callId = entry.getKey();

      // 2 is CallAudioState.ROUTE_BLUETOOTH; requestBluetoothAudio needs API 28, so older devices
      // fall through to setAudioRoute(2).
      if (route == 2 && Build.VERSION.SDK_INT >= 28) {
        Connection connection = getConnection(callId);
        BluetoothDevice device = null;
        if (connection != null) {
          CallAudioState audioState = connection.getCallAudioState();
          if (audioState != null) {
            Collection devices = audioState.getSupportedBluetoothDevices();
            if (devices != null) {
              device = (BluetoothDevice) CollectionsKt.firstOrNull((Iterable) devices);
            }
          }
        }

        // If no supported Bluetooth device is found, this call's route is left unchanged.
        if (device != null) {
          logDebug("request bluetooth audio: " + device);
          connection = getConnection(callId);
          if (connection != null) {
            connection.requestBluetoothAudio(device);
          }
        }
      } else {
        Connection connection = getConnection(callId);
        if (connection != null) {
          connection.setAudioRoute(route);
        }
      }
    }
  }
}
