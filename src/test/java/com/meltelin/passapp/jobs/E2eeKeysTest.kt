package com.meltelin.passapp.jobs

import android.database.sqlite.SQLiteDatabase
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * E2EE keys after login (job 36) from the program's start: alice logs in with her
 * password; the app retrieves the keys and her encrypted customer secrets from the stand-in,
 * unwraps them with the password (KeyRepository) and stores the unwrapped keys in its E2EE
 * database, the master wrapping key data among them.
 */
@RunWith(RobolectricTestRunner::class)
class E2eeKeysTest {

    @Test
    fun loginStoresTheUnwrappedE2eeKeys() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                ui.waitFor("the stored E2EE keys") { storedKeys(app).size == 3 }
                val master = backend.state.masterKeys.getValue("user-alice")
                check(storedKeys(app).any { it.contentEquals(master) }) { "the master wrapping key data is not stored" }
            }
        } finally {
            backend.close()
        }
    }

    private fun storedKeys(app: android.content.Context): List<ByteArray> {
        val file = app.getDatabasePath("E2EEDatabase")
        if (!file.exists()) return emptyList()
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        return try {
            db.rawQuery("SELECT keyBytes FROM E2EEKeys", null).use { c -> generateSequence { if (c.moveToNext()) c.getBlob(0) else null }.toList() }
        } catch (e: android.database.sqlite.SQLiteException) {
            emptyList()
        } finally {
            db.close()
        }
    }
}
