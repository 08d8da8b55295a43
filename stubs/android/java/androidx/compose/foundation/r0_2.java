// Adapter for a renamed library class: kotlin.jvm.internal.FunctionReferenceImpl of arity 1 or 2 (a bound function reference).
package androidx.compose.foundation;

import refs.UnaryReference;

public final class r0_2 extends UnaryReference {
    public r0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
