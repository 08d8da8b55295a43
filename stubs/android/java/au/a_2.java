package au;

/** au.a_2: Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under its renamed name. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
