// Stand-in for Okio's Timeout: NONE is the timeout that never elapses.
package app.io.buffer;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
