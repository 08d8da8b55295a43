package com.sun.jna;

/** Decoding errors of the serializers: the same throw as {@link a_2#b(int)}. */
public final class DecodingErrors {

    private DecodingErrors() {
    }

    public static void unknownElement(int index) {
        a_2.b(index);
    }
}
