// Plain stand-in for a renamed library class: kotlin.jvm.internal.Ref.IntRef (a captured, changeable int; the library class is final).
package kotlin.jvm.internal;

public final class c0_2 {
    public int element;
}
