/*
 * Turns a KeyframesBuilder into a u.b2_2 for a given converter. a copies each stored keyframe into
 * trackMap under its timestamp, with the keyframe value passed through converter.a, and gathers
 * the timestamps. It adds 0 when src.a(0) is false and durationMillis when src.a(durationMillis)
 * is false. It then sorts the timestamps and passes them, the map and durationMillis to u.b2_2.
 */
package animation;

import java.util.Arrays;

public final class AppInitBlock implements u.v_2 {
    public final KeyframesBuilder keyframes;

    public AppInitBlock(KeyframesBuilder keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final u.b2_2 a(u.u1_2 converter) {
        KeyframesBuilder builder = this.keyframes;
        r.k_2 src = builder.keyframeMap;
        // The capacity leaves room for the two extra timestamps, 0 and durationMillis, that may be
        // added below.
        r.t_2 timestamps = new r.t_2(src.e + 2);
        r.u_2 trackMap = new r.u_2(src.e);
        int[] keys = src.b;
        Object[] values = src.c;
        long[] metadata = src.a;
        int last = metadata.length - 2;
        // Scan the map's metadata words eight slots at a time, visiting only occupied slots
        if (last >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slots is 8 for every word before the last one. For i == last, ~0 >>> 31 is
                    // 1, so only 7 slots are read.
                    int slots = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < slots; ++j) {
                        // Only slots whose low control byte is below 128 hold an entry to copy;
                        // the shift below brings the next slot's byte down.
                        if (((word) & 0xFF) < 128L) {
                            int idx = (i << 3) + j;
                            int timestamp = keys[idx];
                            u.h0_2 keyframe = (u.h0_2) values[idx];
                            timestamps.a(timestamp);
                            trackMap.h(
                                    timestamp,
                                    new u.a2_2((u.p_2) converter.a.invoke(keyframe.a), keyframe.b));
                        }
                        word >>= 8;
                    }
                    // A word read with fewer than 8 slots is the final one, so the scan ends
                    // there.
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == last) break;
                ++i;
            }
        }

        if (!src.a(0)) {
            int size = timestamps.b;
            if (size < 0) {
                a7.b_2.s("Index must be between 0 and size");
                return null;
            }

            timestamps.b(size + 1);
            int[] a = timestamps.a;
            int count = timestamps.b;
            if (count != 0) {
                mt.l_2.M(1, 0, count, a, a);
            }
            // 0 is written at index 0 and the count b rises by one, so the list then begins with
            // timestamp 0.
            a[0] = 0;
            ++timestamps.b;
        }

        if (!src.a(this.keyframes.durationMillis)) {
            timestamps.a(this.keyframes.durationMillis);
        }

        int size = timestamps.b;
        if (size != 0) {
            int[] elems = timestamps.a;
            // The map's keys arrive in slot order, and durationMillis is appended at the end, so
            // sorting is needed to put all timestamps in ascending order.
            Arrays.sort(elems, 0, size);
        }

        return new u.b2_2(timestamps, trackMap, this.keyframes.durationMillis, u.x_2.b);
    }
}
