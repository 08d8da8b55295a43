/*
 * Refreshes a list of emails from Firebase Remote Config, stores it through ActionRunner and then
 * signals completion on the calling flow. The settings are applied first, then values are fetched
 * and activated, then the JSON string list is decoded. Only after that are the emails replaced and
 * RemoteConfigResult.Updated emitted.
 */
package app.sync4

import app.config2.ActionRunner
import app.database.entities.EngineeringAccessEmailsDatabaseModel
import app.support.RemoteConfigResult
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

@Suppress("LongParameterList")
class RemoteConfigFetcher @Inject internal constructor(private val actionRunner: ActionRunner) {

    /**
     * Declared on FlowCollector so it can call emit, which means it must run inside a flow
     * collection scope. If a Firebase task fails, await throws, so nothing is stored or emitted.
     */
    suspend fun FlowCollector<RemoteConfigResult>.fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        // Set the configuration settings for a remote config
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 1.hours.inWholeSeconds
        }
        // The settings are awaited before fetching so the one-hour minimum interval (3600 seconds)
        // already applies to this fetch.
        remoteConfig.setConfigSettingsAsync(configSettings).await()
        // Fetch data from the firebase server and activate it
        remoteConfig.fetchAndActivate().await()

        val engineerList = remoteConfig.getString("acEngineers")

        // A blank value, or one that is not a JSON array of strings, yields an empty list, and
        // that empty list is still passed to replaceEmails.
        val jsonData = engineerList.takeIf {
            it.isNotBlank()
        }?.let {
            try {
                Json.decodeFromString(ListSerializer(String.serializer()), it)
            } catch (e: SerializationException) {
                listOf()
            } catch (e: IllegalArgumentException) {
                listOf()
            }
        } ?: listOf()

        actionRunner.replaceEmails(
            jsonData.map { item -> EngineeringAccessEmailsDatabaseModel(mail = item) }
        )
        emit(RemoteConfigResult.Updated)
    }
}
