package messaging.token

import android.bluetooth.BluetoothManager
import android.content.Context
import app.database.entities.UserProfileWithLinkedAccountAndOrgConfig
import app.result.LoadError
import app.result.LoadResult
import app.result.LoadSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * The BLE unlock context that UnlockService logs with each line: the in-app BLE switch, whether
 * Bluetooth is on in the phone's settings, and the active accounts with their organization
 * configurations. A failure of either source is emitted as LoadError.
 */
class BleAppContextUseCase(
    private val context: Context,
    private val enabledInAppSettings: Flow<Boolean>,
    private val activeAccountsWithOrgConfigs: Flow<List<UserProfileWithLinkedAccountAndOrgConfig>>
) {
    val bleAppConfigurationContext: Flow<LoadResult>
        get() = combine(enabledInAppSettings, activeAccountsWithOrgConfigs) { enabledInApp, accounts ->
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            LoadSuccess(accounts, enabledInApp, manager?.adapter?.isEnabled == true) as LoadResult
        }.catch { emit(LoadError(it)) }
}
