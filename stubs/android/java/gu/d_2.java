// Adapter for a renamed library class: kotlin.reflect.KClass (h = qualifiedName), handing on to it.
package gu;

import kotlin.reflect.KClass;

public final class d_2 {
    public final KClass<?> a;

    public d_2(KClass<?> type) {
        this.a = type;
    }

    public String h() {
        return a.getQualifiedName();
    }
}
