// Stand-in for media3's TrackGroup under its R8 name (a group of tracks of one kind; nothing reads it here).
package v5;

public final class p0_2 {
}
