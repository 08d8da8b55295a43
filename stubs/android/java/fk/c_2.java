// Stand-in for Kronos' SntpResponse cache entry under its R8 name: device time (a), elapsed time (b) and offset (c) of one sync,
// and the device clock (d) they were taken on.
package fk;

public final class c_2 {
    public final long a;
    public final long b;
    public final long c;
    public final Object d;

    public c_2(long currentTime, long elapsedTime, long offset, Object clock) {
        this.a = currentTime;
        this.b = elapsedTime;
        this.c = offset;
        this.d = clock;
    }
}
