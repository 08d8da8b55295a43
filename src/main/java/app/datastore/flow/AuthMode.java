/*
 * The two access-token modes; IntercomManager picks one by the app's name.
 */
package app.datastore.flow;

public enum AuthMode {
  COMMAND,
  PASS
}
