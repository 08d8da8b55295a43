// Adapter for a renamed library class: kotlinx.coroutines.flow's WhileSubscribed sharing start
// (stop timeout and replay expiration in milliseconds).
package uw

import kotlinx.coroutines.flow.SharingStarted

class d1_2(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
