/*
 * Completion callback for an FCM token lookup task that registers or unregisters the token with
 * Twilio Voice using the IntercomManager's access token. Problems are only logged: a failed
 * lookup, a missing access token, or an exception from the Voice call each end in an
 * IntercomManager error log instead of propagating. Registration reports to the manager's
 * registration listener, while unregistration reports to a MultiHolder built for the manager.
 */
package app.datastore.flow;

import app.intercom2.RegistrationLogger;
import app.util4.MultiHolder;
import com.twilio.voice.Voice;
import yf.c_2;
import yf.m_2;

public final class FcmTokenRegistrar implements c_2 {

  public final int kind;

  public final IntercomManager manager;

  public FcmTokenRegistrar(IntercomManager intercomManager, int i) {
    this.kind = i;
    this.manager = intercomManager;
  }

  // Kind 0 registers the retrieved FCM token with Twilio, any other kind unregisters it
  @Override
  public final void u(m_2 task) {
    switch (kind) {
      case 0:
        IntercomManager intercomManager = this.manager;
        // When k() is true, the result of i() is cast to the token string; otherwise h() is logged
        // as the lookup error.
        if (task.k()) {
          String token = (String) task.i();
          IntercomManager.logDebug("retrieved token successfully");
          try {
            String accessToken = intercomManager.accessToken;
            // IntercomManager assigns accessToken in the token callback of startTalkdown; while it
            // is still null, nothing is registered, and this throw ends in the catch below as an
            // error log.
            if (accessToken == null) {
              throw new Exception("accessToken is missing");
            }
            RegistrationLogger registrationListener = intercomManager.registrationListener;
            if (registrationListener != null) {
              Voice.register(
                  accessToken,
                  Voice.RegistrationChannel.FCM,
                  token,
                  registrationListener);
            } else {
              throw new Exception("registrationListener is missing");
            }
          } catch (Exception exception) {
            IntercomManager.logError(
                "Failed to register FCM token with Twilio: " + exception.getMessage());
          }
        } else {
          Exception e = task.h();
          IntercomManager.logError("retrieve token failed: " + e);
        }
        return;
      default:
        IntercomManager intercomManager2 = this.manager;
        // The same k()/i() split as the register branch, but here a failed lookup logs a fixed
        // message without the task's exception.
        if (task.k()) {
          String token = (String) task.i();
          IntercomManager.logDebug("retrieved token successfully");
          try {
            String accessToken = intercomManager2.accessToken;
            if (accessToken == null) {
              throw new Exception("accessToken is missing");
            }
            // The unregister result goes to a MultiHolder built with 6 and the manager, not to
            // registrationListener.
            MultiHolder connectionListener =
                new MultiHolder(6, intercomManager2);
            Voice.unregister(
                accessToken,
                Voice.RegistrationChannel.FCM,
                token,
                connectionListener);
          } catch (Exception exception) {
            IntercomManager.logError(
                "Failed to register FCM token with Twilio: " + exception.getMessage());
          }
        } else {
          String errorMsgUnregister =
              "Failed to unregister FCM token with Twilio: failed to retrieve FCM token";
          IntercomManager.logError(errorMsgUnregister);
        }
    }
  }
}
