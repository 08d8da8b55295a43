// Stand-in for media3's SequenceableLoader under its R8 name (a source that asks to continue loading).
package m6;

public interface a1_2 {
}
