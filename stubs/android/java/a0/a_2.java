// Stand-in for an R8-merged callback class: which body it runs is picked by kind.
package a0;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
