package au;

/** au.l_2: Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under its renamed name. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
