/*
 * Picks what to run from kind: either a granted or denied text for one unlock type, or a call to
 * another task on Dispatchers.IO. Kinds 2, 6 and every unlisted value build a new UnlockStateTask
 * with kind 1, 5 or 8, so they return that kind's text but compute it on IO. Kinds 0, 3, 4 and 7
 * run UnlockQueryTask with kinds 0, 1, 2 and 3, in that order. The result is typed Any?, so
 * callers must cast it.
 */
package app.sync3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockStateTask(
    private val unlockRepository: UnlockRepository,
    private val userId: String,
    private val kind: Int
) {
    /**
     * Runs the step selected by [kind]. Kinds 1, 5 and 8 describe whether BLE, NFC and
     * mobile unlock is granted for [userId]; the other kinds run a step on the IO dispatcher.
     */
    suspend fun execute(): Any? =
        when (kind) {
            0 ->
                withContext(Dispatchers.IO) {
                    UnlockQueryTask(unlockRepository, userId, 0).execute()
                }
            // The access check runs on the caller's dispatcher; a true result gives "Ble unlock:
            // Granted".
            1 ->
                "Ble unlock: " +
                    if (unlockRepository.userProfileStore.hasBleAccess(userId)) "Granted" else "Denied"
            2 ->
                withContext(Dispatchers.IO) {
                    // The nested task has kind 1, which returns a string directly, so this goes
                    // only one level deep.
                    UnlockStateTask(unlockRepository, userId, 1).execute()
                }
            3 ->
                withContext(Dispatchers.IO) {
                    UnlockQueryTask(unlockRepository, userId, 1).execute()
                }
            4 ->
                withContext(Dispatchers.IO) {
                    UnlockQueryTask(unlockRepository, userId, 2).execute()
                }
            5 ->
                "Nfc unlock: " +
                    if (unlockRepository.userProfileStore.hasNfcAccess(userId)) "Granted" else "Denied"
            6 ->
                withContext(Dispatchers.IO) {
                    UnlockStateTask(unlockRepository, userId, 5).execute()
                }
            7 ->
                withContext(Dispatchers.IO) {
                    UnlockQueryTask(unlockRepository, userId, 3).execute()
                }
            8 ->
                "Mobile unlock: " +
                    if (unlockRepository.userProfileStore.hasMobileAccess(userId)) "Granted" else "Denied"
            else ->
                withContext(Dispatchers.IO) {
                    // Covers any value not listed, such as 9 or -1, and returns the mobile text;
                    // the inner kind 8 returns directly, so this never recurses further.
                    UnlockStateTask(unlockRepository, userId, 8).execute()
                }
        }
}
