/*
 * Startup initializer with no dependencies that launches initIdentity in the process lifecycle
 * scope, so create returns before that work finishes.
 */
package com.meltelin.android.identity

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.startup.Initializer

class IdentityInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            initIdentity(context)
        }
    }
}
