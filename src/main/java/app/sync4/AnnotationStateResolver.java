/*
 * Holds two untyped fields whose meaning depends on the constructor that filled them: a Map with
 * an object obtained from cw.k_2, a lookup with a delegate, or a dispatcher with an
 * AccessRepository. The method e reads the pair as the lookup and the delegate.
 */
package app.sync4;

import java.util.Map;

import app.sync3.AccessRepository;

public final class AnnotationStateResolver implements yu.a0_2, vb.a_2 {
    public final Object map;
    public final Object formatter;

    public AnnotationStateResolver(Map map) {
        this.map = map;
        this.formatter = new cw.k_2("Java nullability annotation states").c(new y1.l0_2(4, this));
    }

    public AnnotationStateResolver(zb.a_2 lookup, vb.a_2 delegate) {
        this.map = lookup;
        this.formatter = delegate;
    }

    @Override
    public String e(Object obj) {
        obj.getClass();
        Object value = ((zb.a_2) this.map).i(obj);
        // A null from the lookup is returned as it is, so the delegate only ever receives non-null
        // values.
        if (value == null) {
            return null;
        }
        return ((vb.a_2) this.formatter).e(value);
    }

    public AnnotationStateResolver(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherHolder, AccessRepository accessRepository) {
        coroutineDispatcherHolder.getClass();
        accessRepository.getClass();
        this.map = coroutineDispatcherHolder;
        this.formatter = accessRepository;
    }
}
