package access

import app.sync3.AccessPointRepository

/** The readers (access points) flow use case of the BLE service (i0_2 case 16 reads it). */
class AccessPointMonitor(@JvmField val repository: AccessPointRepository)
