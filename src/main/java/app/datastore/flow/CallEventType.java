/*
 * Call lifecycle events; IntercomManager switches on their ordinals, so reordering constants
 * changes which events remove a call.
 */
package app.datastore.flow;

public enum CallEventType {

  // Invite lifecycle
  CallInviteReceived,
  CallInviteCanceled,
  CallInviteRejected,

  CallInitiated,
  CallRinging,
  CallConnecting,

  // Active call
  CallConnected,

  // Teardown
  CallDisconnected,
  CallFailedToConnect,
}
