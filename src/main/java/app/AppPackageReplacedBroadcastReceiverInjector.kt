package app

import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver

/**
 * Entry point of the object graph that fills the @Inject fields of the package-replaced receiver
 * (AppComponent.injectPackageReplacedReceiver).
 */
interface AppPackageReplacedBroadcastReceiverInjector {
    fun injectPackageReplacedReceiver(receiver: AppPackageReplacedBroadcastReceiver)
}
