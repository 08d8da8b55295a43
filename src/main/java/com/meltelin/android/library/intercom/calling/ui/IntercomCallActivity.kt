/*
 * Hosts the intercom call screen. It registers itself with the IntercomManager, adds a flag to its
 * window, and shows the call content behind a record-audio permission gate. The init block
 * registers an ActivityInjector as a context-available listener, which the superclass onCreate
 * notifies before the rest of onCreate runs. intercomCallingManager is lateinit and is read right
 * afterwards, so it must be set by then. When the device is locked at creation, the screen is
 * turned off after a delay, and onDestroy clears the manager's reference before the framework
 * teardown.
 */
package com.meltelin.android.library.intercom.calling.ui

import android.app.KeyguardManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.call.ui.IntercomCallLifecycleSuspend
import app.call.ui.RecordAudioPermissionGate
import components.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.di.ActivityInjector
import app.datastore.flow.IntercomManager
import kotlinx.coroutines.launch
import app.ui.turnScreenOffAfterDelay

/**
 * An intercom call activity. In order to add intercom calls to your application, you will need to
 * add this activity to your manifest.
 *
 * While the activity is shown, the screen is kept on.
 */
class IntercomCallActivity :
    ComponentActivity(),
    GeneratedComponentManagerHolder {
    @Volatile
    private var _componentManager: ActivityComponentManager? = null
    private val _componentManagerLock = Any()
    @JvmField var injected = false

    init {
        this.addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    /**
     * Double-checked creation under the lock, so concurrent callers share a single
     * ActivityComponentManager.
     */
    override fun componentManager(): ActivityComponentManager {
        if (_componentManager == null) {
            synchronized(_componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = ActivityComponentManager(this)
                }
            }
        }
        return _componentManager as ActivityComponentManager
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * ViewModel creation goes through Hilt's activity factory, which wraps the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    lateinit var intercomCallingManager: IntercomManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Superclass creation and the component manager notification come first, so the
        // context-available listener has run before intercomCallingManager is used below.
        onCreateInternal(savedInstanceState)
        enableEdgeToEdge()
        val window = getWindow()
        // The value is added to the window's existing flags rather than replacing them.
        val layout = 128
        window?.addFlags(layout)
        val intercomManager = intercomCallingManager
        // Lets the manager reach the running call screen; onDestroy sets it back to null.
        intercomManager.callActivity = this
        val systemService = applicationContext.getSystemService(KeyguardManager::class.java)
        // Without a KeyguardManager this throws (requireNotNull), before the coroutine and content
        // below.
        if (systemService == null) {
            throw IllegalArgumentException("Required value was null.")
        } else {
            // The delayed screen-off applies only when the keyguard is locked at the moment of
            // creation.
            if (systemService.isKeyguardLocked) {
                val window = this
                window.turnScreenOffAfterDelay()
            }
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { IntercomCallLifecycleSuspend() }
            val context = this
            context.setContent { RecordAudioPermissionGate() }
        }
    }

    override fun onDestroy() {
        val intercomManager = intercomCallingManager
        // Cleared before the superclass teardown so the manager stops referring to an activity
        // that is being destroyed.
        intercomManager.callActivity = null
        onDestroyInternal()
    }

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
    }

    fun onDestroyInternal() {
        // Superclass teardown runs first, then the component manager is told the activity is gone.
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }
}
