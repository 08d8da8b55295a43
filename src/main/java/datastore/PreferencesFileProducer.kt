package datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The produceFile of the credentials preferences DataStore: the file in the app's datastore
 * folder that CredentialsDataStoreMigration reads the old credential keys from.
 */
class PreferencesFileProducer(
    private val context: Context,
    private val kind: Int,
) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("credentials")
}
