/*
 * Builds a User-Agent header value from a fixed prefix plus the device's SDK level, manufacturer
 * and model.
 */
package com.meltelin.passapp.network

import android.os.Build

object NetworkHeadersModule {

    fun provideUserAgentHeader(): String {
        return "Pass/3.5.4.220 android/${Build.VERSION.SDK_INT}; ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
