// Stand-in for Play Services' RemoteCall under its R8 name: accept runs the call on the client with the task's completion source.
package we;

public interface k_2 {
    void accept(Object client, Object completion);
}
