// Stand-in for Play Services' RegisterListenerMethod (play-services-base, not a dependency) under its R8 name: the
// call that registers a listener.
package te;

public class m_2 {
}
