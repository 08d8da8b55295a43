// Stand-in for Play Services' RemoteCall (play-services-base, not a dependency) under its R8 name: accept runs the call
// on the connected client and completes the task source.
package command;

public interface k_2 {
    void accept(Object client, Object taskSource);
}
