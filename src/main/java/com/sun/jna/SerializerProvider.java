package com.sun.jna;

/** Decoding errors of the common model serializers: the same throw as {@link a_2#b(int)}. */
public final class SerializerProvider {

    private SerializerProvider() {
    }

    public static void unknownElementIndex(int index) {
        a_2.b(index);
    }
}
