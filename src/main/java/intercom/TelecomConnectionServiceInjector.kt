package intercom

import com.meltelin.android.library.intercom.calling.TelecomConnectionService

/** The service component's injector for TelecomConnectionService (it has no injected fields). */
interface TelecomConnectionServiceInjector {
    fun injectTelecomConnectionService(service: TelecomConnectionService)
}
