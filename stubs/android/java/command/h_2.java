// Stand-in for Play Services' ListenerHolder.ListenerKey (play-services-base, not a dependency) under its R8 name: the
// key a registered listener is found by.
package command;

public class h_2 {
}
