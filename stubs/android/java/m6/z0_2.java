// Stand-in for media3's SequenceableLoader.Callback under its R8 name: a is onContinueLoadingRequested.
package m6;

public interface z0_2 {
    void a(a1_2 source);
}
