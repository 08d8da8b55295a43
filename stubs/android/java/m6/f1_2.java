// Stand-in for media3's TrackGroupArray under its R8 name: a is its length, a(i) the group at i.
package m6;

public final class f1_2 {
    public final int a;
    private final v5.p0_2[] groups;

    public f1_2(v5.p0_2... groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public v5.p0_2 a(int index) {
        return groups[index];
    }
}
