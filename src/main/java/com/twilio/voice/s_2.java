/*
 * Always throws an IllegalStateException with no message, so a call never returns normally.
 */
package com.twilio.voice;

public final class s_2 {
    public static void a() {
        throw new IllegalStateException();
    }
}
