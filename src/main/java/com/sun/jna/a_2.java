package com.sun.jna;

import kotlinx.serialization.UnknownFieldException;

/**
 * Shared throw helpers that the serializers and builders of the tree call instead of writing
 * out each throw. Every method throws; the code after a call is never reached.
 */
public final class a_2 {

    private a_2() {
    }

    /** A decoded element index that the descriptor does not have. */
    public static void b(int index) {
        throw new UnknownFieldException(index);
    }

    /** A value that must be present is null. */
    public static void e(String message) {
        throw new NullPointerException(message);
    }

    /** A value of a type the caller cannot handle: the message is the parts joined in order. */
    public static void d(String key, String before, String between, Object type, String after) {
        throw new IllegalArgumentException(before + key + between + type + after);
    }
}
