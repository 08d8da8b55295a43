package app.di

import app.PassViewModel
import app.login.EventCollector

// Moved out of KeyRegistrationCoroutine.kt (whose key registration BleServiceController launches):
// nothing calls it and app.login.EventCollector is defined nowhere, so it stays out of the build.
suspend fun PassViewModel.startEventCollection() {
    // Suspends for as long as the state flow emits.
    stateHolder.state().collect(EventCollector(1, this))
}
