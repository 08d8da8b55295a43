package com.sun.jna;

/** Decoding errors of the camera setting serializers: the same throw as {@link a_2#b(int)}. */
public final class UnknownFieldHandler {

    private UnknownFieldHandler() {
    }

    public static void handleUnknownIndex(int index) {
        a_2.b(index);
    }
}
