/*
 * Gathers unrelated helpers in one abstract class whose instance part inserts an entity with a
 * prepared statement, while its companion object holds static utilities. The companion parses JSON
 * into event and crash records, builds log events from a context snapshot, and stores or loads an
 * encrypted Tink keyset. It also splits a magic-prefixed byte buffer into typed key and body
 * blocks, builds JVM signatures and reads Kotlin metadata through reflection, and creates queues.
 * The Compose functions form the door list screen: DoorsScreen gathers view-model callbacks,
 * AccessPointContent picks a layout per content state, and each empty or error layout shares one
 * pull-to-refresh state. No mutable state lives in the class itself.
 */
@file:OptIn(ExperimentalMaterialApi::class, InternalAPI::class, ExperimentalPermissionsApi::class)

package app.access

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import adapters.CallbackAdapter
import annotations.MetadataNames
import attributes.AttributeMerger
import com.meltelin.android.library.e2ee.types.E2EEBlockType
import builtins.BuiltInChecks
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import channels.BufferedQueue
import channels.ChannelDefaults
import channels.ConflatedQueue
import kotlinx.coroutines.channels.BufferOverflow
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyBlock
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyEncryptionKey
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyBlock
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyEncryptionKey
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyBlock
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyEncryptionKey
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyMetadata
import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedEncryptionKey
import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.Argon2idWrappedEncryptionKey
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.E2EEBlockMetadata
import com.meltelin.android.library.e2ee.types.E2EEBodyBlock
import com.meltelin.android.library.e2ee.types.E2EEBodyMetadata
import com.meltelin.android.library.e2ee.types.E2EEHeaderMetadata
import com.meltelin.android.library.e2ee.types.InvalidBlockMetadata
import com.meltelin.android.library.e2ee.types.NullNullBodyBlock
import com.meltelin.android.library.e2ee.types.NullNullBodyEncryptionKey
import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata
import com.meltelin.android.library.e2ee.types.NullWrappedEncryptionKey
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha1BodyBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha1BodyEncryptionKey
import com.meltelin.android.library.e2ee.types.RsaOaepSha1BodyMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedEncryptionKey
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedEncryptionKey
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata
import components.AccessPointList
import components.ScreenContainer
import components.SearchField
import components.SectionHeader
import components.StarButton
import crash.CrashSignal
import crypto.KeysetInfos
import crypto.KeysetReader
import com.google.crypto.tink.Aead
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Named
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import doors.DoorsScreenContent
import app.accesspoints.AccessPointsScreenCallbacks
import app.accesspoints.BuildingViewModel
import doors.LoadFailedState
import doors.LoadedState
import doors.LoadingState
import doors.NoNearbyDoorsState
import doors.RemoteUnlockDisabledState
import doors.SectionHeaders
import doors.UnlockDisabledState
import doors.accessPointItems
import effects.ScrollEffects
import encoding.Encoders
import handlers.IndexedHandler
import hilt.HiltFactory
import io.ktor.client.call.HttpClientCall
import http.SavedCall
import androidx.compose.ui.focus.FocusManager
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Date
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import jvmtypes.JvmTypeFactory
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.Keyset
import kotlinx.serialization.StringFormat
import logs.DdDevice
import logs.LogClient
import logs.LogDd
import logs.LogDevice
import logs.LogEvent
import logs.LogLogger
import logs.LogNetwork
import logs.LogOs
import logs.LogUser
import metadata.ClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import metadata.HeaderReader
import kotlin.reflect.jvm.internal.impl.name.FqName
import navigation.loadingSplashGraph
import negotiation.ConverterRegistration
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import negotiation.NegotiationConfig
import io.ktor.http.ContentType
import contenttype.MediaTypes
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import reflectclasses.KotlinClassRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import reflection.ClassIdResolver
import resolve.DescriptorChecks
import com.datadog.android.rum.model.ActionEvent.Cellular
import com.datadog.android.rum.model.ActionEvent.LongTask
import com.datadog.android.rum.model.ActionEvent.Position
import com.datadog.android.rum.model.ActionEvent.Synthetics
import com.datadog.android.rum.model.ActionEvent.Viewport
import screen.ScreenState
import com.datadog.android.api.context.DatadogContext
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter as SerializationConverter
import functions.Action
import app.di.BleUnlockStateHolder
import support.KeysetContainer
import support.LogGenerator
import support.PrefsKeysetWriter
import app.theme.AppTheme
import theme.appTypography
import typemapping.MappingModes
import types.TypeChecks
import versions.BitDecoder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import visitors.MetadataArgumentVisitor

/**
 * Inserts a single entity through a prepared statement and reads back the number of changed rows.
 */
abstract class SqlDao {
    /**
     * Subclasses write the entity's values into the statement that createQuery produced, so the
     * placeholders and their order must match that SQL.
     */
    abstract fun bind(statement: SQLiteStatement, entity: Any?)

    /**
     * Returns the SQL that insert prepares on every call; it must hold exactly the placeholders
     * that bind fills.
     */
    abstract fun createQuery(): String

    /**
     * A null entity returns at once and touches no connection. Otherwise the insert statement and
     * then a changes() query each run in their own prepared statement.
     */
    fun insert(db: SQLiteConnection, entity: Any?) {
        entity ?: return

        // use closes the statement even when bind or step throws, so a failed insert leaves no
        // open statement behind.
        db.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }

        // Must run on the same connection straight after the insert, because changes() reports the
        // rows touched by the most recent statement on that connection.
        db.prepare("SELECT changes()").use { statement ->
            statement.step()
            statement.getLong(0)
        }
    }

    companion object {

        @JvmStatic
        fun parsePosition(jsonObject: JsonObject): Position {
            try {
                val x: Long = jsonObject.get("x").asLong
                val y: Long = jsonObject.get("y").asLong
                return Position(x, y)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Position", e)
            }
        }

        @JvmStatic
        fun parseSynthetics(jsonObject: JsonObject): Synthetics {
            try {
                val testId: String = jsonObject.get("test_id").asString
                val resultId: String = jsonObject.get("result_id").asString
                val injected = jsonObject.get("injected")?.asBoolean
                return Synthetics(testId, resultId, injected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        @JvmStatic
        fun parseCellular(jsonObject: JsonObject): Cellular {
            try {
                val technology: String? = jsonObject.get("technology")?.asString
                val carrierName: String? = jsonObject.get("carrier_name")?.asString
                return Cellular(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        @JvmStatic
        fun parseViewport(jsonObject: JsonObject): Viewport {
            try {
                val width: Number = jsonObject.get("width").asNumber
                val height: Number = jsonObject.get("height").asNumber
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        @JvmStatic
        fun parseLongTask(jsonObject: JsonObject): LongTask {
            try {
                val count: Long = jsonObject.get("count").asLong
                return LongTask(count)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type LongTask", e)
            }
        }

        @JvmStatic
        fun buildRumEvent(
            generator: LogGenerator,
            threadId: Int,
            threadName: String?,
            extraLogAttributes: LinkedHashMap<String, Any?>,
            extraTags: Set<String>,
            timestamp: Long,
            loggerName: String,
            logRecord: DatadogContext,
            ddIsPrimaryOnly: Boolean,
            processErrorKind: String,
            forwardErrorsToLogs: Boolean
        ): LogEvent? {
            // The caller's map is copied first, so nothing below ever writes into
            // extraLogAttributes.
            var mutableAttributes: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>(extraLogAttributes)
            // Shifts the local timestamp by the server offset; for example a timestamp of 10000
            // with an offset of -250 gives 9750, and that is the value formatted below.
            val timeMs: Long = timestamp + logRecord.time.serverTimeOffsetMs
            val map: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
            map.putAll(mutableAttributes)

            // Trace ids are added only when forwardErrorsToLogs is set and the tracing feature
            // context holds a map under the key "context@" plus loggerName.
            if (forwardErrorsToLogs) {
                val tracing = logRecord.featuresContext["tracing"]
                if (tracing != null) {
                    val span = tracing["context@$loggerName"] as? Map<*, *>
                    if (span != null) {
                        map["dd.trace_id"] = span["trace_id"]
                        map["dd.span_id"] = span["span_id"]
                    }
                }
            }

            // The RUM ids are written after the caller's attributes, so they replace any caller
            // entry with the same key. view_id is stored as view.id and action_id as
            // user_action.id.
            val rumData = logRecord.featuresContext["rum"]
            if (rumData != null) {
                map["application_id"] = rumData["application_id"]
                map["session_id"] = rumData["session_id"]
                map["view.id"] = rumData["view_id"]
                map["user_action.id"] = rumData["action_id"]
            }

            // The formatter belongs to the shared generator, so the lock keeps concurrent callers
            // from running through it at the same time.
            val formattedDate: String = synchronized(generator.dateFormat) {
                generator.dateFormat.format(Date(timeMs))
            }

            val loggerData = logRecord.deviceInfo
            // Caller tags come first and each context tag is added only when its value is
            // non-empty. For example, tags {"a"} with env "prod", an empty version and variant "x"
            // join into "a,env:prod,variant:x".
            val tagSet = LinkedHashSet<String>()
            tagSet.addAll(extraTags)
            if (logRecord.env.isNotEmpty()) {
                tagSet.add("env:${logRecord.env}")
            }
            if (logRecord.version.isNotEmpty()) {
                tagSet.add("version:${logRecord.version}")
            }
            if (logRecord.variant.isNotEmpty()) {
                tagSet.add("variant:${logRecord.variant}")
            }

            // The user's extra properties are copied into a new map, so the event does not share
            // that map with the context.
            val buildInfo = logRecord.userInfo
            val userProperties = LinkedHashMap(buildInfo.additionalProperties)
            val buildDate = LogUser(buildInfo.id, buildInfo.name, buildInfo.email, buildInfo.anonymousId, userProperties)

            var errorDescription: LogNetwork? = null
            // Network details are attached only when ddIsPrimaryOnly is true; otherwise that slot
            // of the event stays null. Strength and speeds are converted to strings, or left null
            // when absent.
            if (ddIsPrimaryOnly) {
                val error = logRecord.networkInfo
                errorDescription = LogNetwork(
                    LogClient(
                        null,
                        error.strength?.toString(),
                        error.downKbps?.toString(),
                        error.upKbps?.toString(),
                        networkName(error.connectivity.ordinal + 1)
                    )
                )
            }

            val loggerData3 = LogLogger(processErrorKind, loggerName, logRecord.sdkVersion)
            // A service name set on the generator takes priority over the one in the context.
            val deviceModelConstruction = generator.serviceName ?: logRecord.service
            // Maps threadId to the event's numeric level field as follows: 2 to 6, 4 to 4, 5 to 3,
            // 6 to 2, 7 to 1, 9 to 7, and any other value to 5.
            val logLevelInt2 = when (threadId) {
                2 -> 6
                4 -> 4
                5 -> 3
                6 -> 2
                7 -> 1
                9 -> 7
                else -> 5
            }

            val buildType = logRecord.appBuildId
            val simId = DdDevice(loggerData.architecture)
            val simMetadata = LogDd(simId)
            val tagString = tagSet.joinToString(",")
            val osData = LogOs(loggerData.osName, loggerData.osVersion, loggerData.deviceBuildId)
            // Maps device type ordinals 0 to 6 onto the codes 1, 3, 4, 2, 5, 6 and 7. A type with
            // ordinal 7 or higher throws NoWhenBranchMatchedException, so a new enum entry needs a
            // branch here.
            val userLogLevel = when (loggerData.deviceType.ordinal) {
                0 -> 1
                1 -> 3
                2 -> 4
                3 -> 2
                4 -> 5
                5 -> 6
                6 -> 7
                else -> throw NoWhenBranchMatchedException()
            }

            val loggerData2 = LogDevice(
                loggerData.deviceName,
                loggerData.deviceModel,
                loggerData.deviceBrand,
                userLogLevel,
                loggerData.architecture
            )

            // The argument order must follow the LogEvent constructor exactly. The three null
            // slots are left empty on purpose here, and the tag set is passed as the joined comma
            // string.
            return LogEvent(
                loggerData2, osData, logLevelInt2,
                deviceModelConstruction, threadName, formattedDate, loggerData3, simMetadata, buildDate,
                null, errorDescription, null, buildType, tagString,
                map
            )
        }

        /**
         * Accepts only 1 to 12, which covers the ordinal+1 values used by buildRumEvent. Any other
         * number throws NullPointerException, so an enum with more than twelve entries fails here.
         */
        private fun networkName(networkInt: Int): String {
            return when (networkInt) {
                1 -> "NETWORK_NOT_CONNECTED"
                2 -> "NETWORK_ETHERNET"
                3 -> "NETWORK_WIFI"
                4 -> "NETWORK_WIMAX"
                5 -> "NETWORK_BLUETOOTH"
                6 -> "NETWORK_2G"
                7 -> "NETWORK_3G"
                8 -> "NETWORK_4G"
                9 -> "NETWORK_5G"
                10 -> "NETWORK_MOBILE_OTHER"
                11 -> "NETWORK_CELLULAR"
                12 -> "NETWORK_OTHER"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<out Annotation>): ArrayList<ReflectJavaAnnotation> {
            return ArrayList<ReflectJavaAnnotation>(annotations.size).apply {
                annotations.forEach { annotation ->
                    add(ReflectJavaAnnotation(annotation))
                }
            }
        }

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        /** Reads the bytes as a hexadecimal number. */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun hashBytes(buf: ByteArray): Int {
            // Each byte becomes two lowercase hex digits before parsing, so [0x01, 0x2C] becomes
            // "012c", which parses to 300. Callers here pass two or four bytes.
            val hex = buf.joinToString("") { "%02x".format(it) }
            return hex.hexToInt()
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun readKeyset(keyset: KeysetReader, aead: Aead, associatedData: ByteArray): KeysetContainer {
            var arr: Keyset
            val stream = keyset.inputStream
            val encryptedKeyset = try {
                EncryptedKeyset.parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry())
            } finally {
                stream.close()
            }
            // An encrypted payload of zero bytes is rejected as an empty keyset before any
            // decryption is tried.
            if (encryptedKeyset.encryptedKeyset.size() != 0) {
                try {
                    arr = Keyset.parseFrom(
                        aead.decrypt(encryptedKeyset.encryptedKeyset.toByteArray(), associatedData),
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                    // The GeneralSecurityException thrown here is outside the catch below, so it
                    // reaches the caller as "empty keyset" and is not reworded.
                    if (arr == null || arr.keyCount <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("invalid keyset, corrupted key material")
                }

                return KeysetContainer.fromKeyset(arr)
            } else {
                throw GeneralSecurityException("empty keyset")
            }
        }

        @JvmStatic
        fun readLengthPrefixed(offset: Int, buf: ByteArray): ByteArray {
            require(offset >= 0 && offset < buf.size) { "Length prefix at $offset lies outside ${buf.size} bytes" }
            val count = buf[offset].toInt() and 255
            return sliceRange(buf, offset + 1, offset + 1 + count)
        }

        /**
         * Copies buf[from, to). The require rejects negative, reversed or past-the-end ranges with
         * IllegalArgumentException, so every slice the block parser takes is checked against the
         * buffer size.
         */
        private fun sliceRange(buf: ByteArray, from: Int, to: Int): ByteArray {
            require(from >= 0 && from <= to && to <= buf.size) { "Range $from..$to lies outside ${buf.size} bytes" }
            return buf.sliceArray(from until to)
        }

        @JvmStatic
        fun roundFloatPair(long: Long): Long {
            val roundedDouble = Math.round(java.lang.Float.intBitsToFloat((long shr 32).toInt()))
            val roundedLong = Math.round(java.lang.Float.intBitsToFloat((long and 4294967295L).toInt()))
            return (roundedLong.toLong() and 4294967295L) or (roundedDouble.toLong() shl 32)
        }

        @JvmStatic
        suspend fun readResponseBody(call: HttpClientCall): SavedCall {
            val responseBody = call.response.rawContent.readRemaining().readBytes()
            return SavedCall(call.client, call.request, call.response, responseBody)
        }

        @JvmStatic
        fun addSerializer(s: NegotiationConfig, e: ContentType, deserialization: StringFormat) {
            // The JSON media type uses JsonContentTypeMatcher, and any other uses CallbackAdapter(e).
            // The registration is appended after existing ones.
            s.registrations.add(
                ConverterRegistration(
                    SerializationConverter(deserialization),
                    e,
                    if (e == MediaTypes.json) JsonContentTypeMatcher else CallbackAdapter(e)
                )
            )
        }

        @JvmStatic
        fun saveKeyset(keyset: KeysetContainer, preferences: PrefsKeysetWriter, masterKey: Aead, associatedData: ByteArray) {
            val keysetMessage = keyset.keyset
            val encrypted = masterKey.encrypt(keysetMessage.toByteArray(), associatedData)
            val builder = EncryptedKeyset.newBuilder()
            builder.setEncryptedKeyset(ByteString.copyFrom(encrypted, 0, encrypted.size))
            builder.setKeysetInfo(KeysetInfos.create(keysetMessage))
            val message = builder.build()

            val formattedPublicKey = Encoders.hexEncode(message.toByteArray())
            // commit writes synchronously and returns whether the write succeeded, so a failed
            // write becomes an IOException instead of being silently lost.
            if (!preferences.editor.putString(preferences.keyName, formattedPublicKey).commit()) {
                throw IOException("Failed to write to SharedPreferences")
            }
        }

        @JvmStatic
        fun hasMagicHeader(startOffset: Int, byteArray: ByteArray): Boolean {
            require(startOffset >= 0) { "Requested element count $startOffset is less than zero." }
            val end = if (byteArray.size - startOffset < 0) 0 else byteArray.size - startOffset
            val utf8header = String(byteArray.takeLast(end).take(8).toByteArray(), Charsets.UTF_8)
            return utf8header == "vkdae2ee"
        }

        @JvmStatic
        fun copyChars(s: String): CharArray {
            val length = s.length
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = s[i]
            }
            return chars
        }

        @JvmStatic
        fun configure(
            merger: AttributeMerger,
            entries: Map<String, Any?>,
            serviceName: String?,
            service: String?,
            tags: Set<String>?,
            byteArr: Int
        ): LinkedHashMap<String, Any?> {
            return merger.merge(
                entries,
                if ((byteArr and 2) != 0) null else serviceName,
                if ((byteArr and 4) != 0) null else service,
                if ((byteArr and 8) != 0) emptySet() else tags
            )
        }

        @Composable
        @JvmStatic
        fun SearchResultsContent(
            model: AccessPointsScreenCallbacks,
            permissions: MultiplePermissionsState,
            isScrolled: Boolean,
            accessPoints: List<Any?>,
            modifier: Modifier = Modifier,
            onScrolledChange: (Boolean) -> Unit,
            favoritesEnabled: Boolean,
            focus: FocusManager,
            pullRefreshState: PullRefreshState
        ) {
            Box(modifier.fillMaxSize()) {
                // The list state is remembered inside this function, so the scroll position resets
                // whenever this content leaves composition.
                val listState = rememberLazyListState()
                val background = MaterialTheme.colorScheme.background
                // pullRefresh is attached to the scrolling list itself, so an overscroll at the
                // top becomes the refresh gesture.
                LazyColumn(
                    modifier = Modifier
                        .background(background)
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(horizontal = 8.dp),
                    state = listState
                ) {
                    accessPointItems(accessPoints, model, isScrolled, focus, onScrolledChange, permissions, favoritesEnabled)
                }
                // Fades the list edges into the background at the top and bottom.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(Brush.verticalGradient(listOf(background, Color.Transparent)))
                        .align(Alignment.TopCenter)
                )
                // The bottom strip is twice the height of the top one. Both boxes come after the
                // LazyColumn in the Box, so they are drawn over the list.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, background)))
                        .align(Alignment.BottomCenter)
                )
            }
        }

        @Composable
        @JvmStatic
        fun DoorsScreen(
            modifier: Modifier = Modifier,
            viewModel: BuildingViewModel = run {
                // Composition fails here with IllegalStateException when no ViewModelStoreOwner is
                // provided above this screen.
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                viewModel(owner, factory = createHiltViewModelFactory(owner))
            }
        ) {
            val uiState = viewModel.stateHolder.collectAsState()
            val events = viewModel.events
            val state = uiState.value
            val onStarClick = viewModel::onStarClick
            val onFavoriteClick = viewModel::onFavoriteClick
            val onUnlockClick = viewModel::onUnlockClick
            val onAllowBluetoothClick = viewModel::onAllowBluetoothClick
            val onAllowLocationClick = viewModel::onAllowLocationClick
            val onEnableBluetoothClick = viewModel::onEnableBluetoothClick
            val onEnableNfcClick = viewModel::onEnableNfcClick
            val onEnableLocationClick = viewModel::onEnableLocationClick
            val onRefresh = viewModel::onRefresh
            val onSearchValueChange = viewModel::onSearchValueChange
            // The callbacks object is rebuilt only when one of these keys changes. Bound
            // references to the same view model compare equal, so in practice a new state is what
            // triggers a rebuild.
            val model = remember(
                state, onStarClick, onFavoriteClick, onUnlockClick, onAllowBluetoothClick, onAllowLocationClick,
                onEnableBluetoothClick, onEnableNfcClick, onEnableLocationClick, onRefresh, onSearchValueChange
            ) {
                AccessPointsScreenCallbacks(
                    state, onStarClick, onFavoriteClick, onUnlockClick, onAllowBluetoothClick, onAllowLocationClick,
                    onEnableBluetoothClick, onEnableNfcClick, onEnableLocationClick, onRefresh, onSearchValueChange
                )
            }
            // The false argument is passed to AppTheme for the whole door screen.
            AppTheme(false) {
                DoorsScreenContent(viewModel, events, model, modifier)
            }
        }

        @Composable
        @JvmStatic
        fun DoorListPane(model: AccessPointsScreenCallbacks, permissions: MultiplePermissionsState, modifier: Modifier, focus: FocusManager) {
            ScreenContainer(modifier.background(MaterialTheme.colorScheme.background), null) {
                AccessPointContent(model, permissions, focus = focus)
            }
        }

        @Composable
        @JvmStatic
        fun AccessPointContent(
            model: AccessPointsScreenCallbacks,
            permissions: MultiplePermissionsState,
            modifier: Modifier = Modifier,
            focus: FocusManager
        ) {
            val state = model.state
            val favoritesEnabled = state.favoritesEnabled
            val isRefreshing = state.isRefreshing
            val content = state.content
            // The pull indicator is not reported as refreshing while the whole content is still
            // loading, because the shimmer is already showing progress in that case.
            val refreshing = isRefreshing && content !is LoadingState
            val pullRefreshState = rememberPullRefreshState(refreshing, { model.onRetry.invoke() })
            var isScrolled by rememberSaveable { mutableStateOf(false) }
            Box(modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
                when (content) {
                    is LoadedState -> {
                        Column(Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
                            // The search text lives here instead of in the model, so the field
                            // keeps what was typed even while the model's query callback is
                            // running.
                            var searchText by rememberSaveable { mutableStateOf("") }
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // The search field appears only when there are at least two access
                                // points. With one or none, a weighted spacer takes its place so
                                // the star button stays at the end of the row.
                                if (content.data.totalNumberOfAccessPoints > 1) {
                                    SearchField(
                                        { text ->
                                            searchText = text
                                            model.onQueryChange.invoke(text)
                                        },
                                        Modifier
                                            .weight(1f)
                                            .then(if (isScrolled) ScrollEffects.shadow(4) else Modifier)
                                            .padding(horizontal = 8.dp),
                                        searchText,
                                        stringResource(R.string.search)
                                    )
                                } else {
                                    Spacer(Modifier.weight(1f))
                                }
                                if (favoritesEnabled) {
                                    StarButton(
                                        model.onBack,
                                        Modifier.padding(start = 2.dp, end = 8.dp),
                                        state.showFavoritesOnly
                                    )
                                }
                            }
                            // When favourites are disabled the list receives an empty selection,
                            // whatever the state holds.
                            val favorites = if (favoritesEnabled) state.selectedAccessPoints else emptyList()
                            AccessPointList(
                                permissions,
                                favorites,
                                state.favoritesEnabled,
                                isScrolled,
                                focus,
                                state.showFavoritesOnly,
                                { isScrolled = it },
                                model.onItemClick,
                                model.itemContent,
                                Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                            )
                            Box(modifier.fillMaxSize()) {
                                // With no sections left, for example after a search that matches
                                // nothing, an empty-results layout that still supports
                                // pull-to-refresh is shown.
                                if (content.data.sections.isEmpty()) {
                                    EmptySearchResults(pullRefreshState)
                                } else {
                                    SearchResultsContent(
                                        model,
                                        permissions,
                                        isScrolled,
                                        content.data.sections,
                                        onScrolledChange = { isScrolled = it },
                                        favoritesEnabled = state.favoritesEnabled,
                                        focus = focus,
                                        pullRefreshState = pullRefreshState
                                    )
                                }
                                // Drawn after the list inside the same Box, so the indicator sits
                                // over the results at the top centre.
                                PullRefreshIndicator(state.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
                            }
                        }
                    }
                    UnlockDisabledState -> UnlockDisabled(pullRefreshState, isRefreshing)
                    NoNearbyDoorsState -> NoNearbyDoors(pullRefreshState, isRefreshing)
                    RemoteUnlockDisabledState -> RemoteUnlockDisabled(pullRefreshState, isRefreshing)
                    LoadFailedState -> LoadDoorsFailed(pullRefreshState, state.isRefreshing, onRetry = { model.onRetry.invoke() })
                    // The loading placeholder has no pull-refresh handling, so pulling does
                    // nothing while data is first loading.
                    LoadingState -> ShimmerPlaceholder()
                }
            }
        }

        @Composable
        @JvmStatic
        fun SectionList(modifier: Modifier = Modifier, onClick: () -> Unit, headers: SectionHeaders) {
            Box(modifier.animateContentSize()) {
                SectionHeader(headers.action, onClick = onClick)
                SectionHeader(headers.title)
            }
        }

        @Composable
        @JvmStatic
        fun ShimmerPlaceholder(modifier: Modifier = Modifier) {
            val shimmerAlpha = remember { Animatable(1f) }
            // The Unit key starts the animation once when the placeholder enters composition. The
            // coroutine is cancelled when it leaves, which stops the endless repeat.
            LaunchedEffect(Unit) {
                shimmerAlpha.animateTo(0.5f, infiniteRepeatable(tween(), RepeatMode.Reverse))
            }
            Image(
                painterResource(R.drawable.door_shimmer),
                null,
                modifier.fillMaxWidth().alpha(shimmerAlpha.value),
                contentScale = ContentScale.FillWidth
            )
        }

        @JvmStatic
        fun createChannel(capacity: Int, flags: Int, onBufferOverflow: BufferOverflow?): BufferedQueue {
            var size = capacity
            var overflow = onBufferOverflow
            if ((flags and 1) != 0) {
                size = 0
            }
            if ((flags and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            // For example capacity 5 with SUSPEND gives BufferedQueue(5), and capacity 5 with
            // DROP_OLDEST gives ConflatedQueue(5, DROP_OLDEST). Int.MAX_VALUE always gives an
            // unbounded BufferedQueue, whatever the policy.
            return when (size) {
                -2 -> if (overflow == BufferOverflow.SUSPEND) {
                    BufferedQueue(ChannelDefaults.defaultCapacity)
                } else {
                    ConflatedQueue(1, overflow)
                }
                -1 -> {
                    // Capacity -1 accepts only SUSPEND, and always produces a one-slot queue that
                    // drops the oldest element.
                    require(overflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedQueue(1, BufferOverflow.DROP_OLDEST)
                }
                0 -> if (overflow == BufferOverflow.SUSPEND) BufferedQueue(0) else ConflatedQueue(1, overflow)
                Int.MAX_VALUE -> BufferedQueue(Int.MAX_VALUE)
                else -> if (overflow == BufferOverflow.SUSPEND) BufferedQueue(size) else ConflatedQueue(size, overflow)
            }
        }

        @Composable
        @JvmStatic
        fun EmptySearchResults(pullRefreshState: PullRefreshState, modifier: Modifier = Modifier) {
            // verticalScroll supplies the nested scroll events that pullRefresh listens to, so the
            // pull gesture works on this static content. It also lets the 340 dp image scroll on
            // short screens.
            Column(
                Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .padding(start = 40.dp, end = 40.dp, bottom = 80.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(R.drawable.ic_doors_empty_search), null, modifier.size(340.dp))
                Text(
                    stringResource(R.string.no_search_results_title),
                    textAlign = TextAlign.Center,
                    style = appTypography().title
                )
                Text(
                    stringResource(R.string.access_points_no_search_results_subtitle),
                    modifier.padding(8.dp),
                    textAlign = TextAlign.Center,
                    style = appTypography().body
                )
            }
        }

        @Composable
        @JvmStatic
        fun RemoteUnlockDisabled(pullRefreshState: PullRefreshState, isRefreshing: Boolean, modifier: Modifier = Modifier) {
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(start = 40.dp, end = 40.dp, bottom = 80.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.ic_doors_empty_search), null, modifier.size(340.dp))
                    Text(
                        stringResource(R.string.access_points_remote_unlock_disabled_title),
                        modifier.padding(bottom = 5.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography().title
                    )
                }
                // The indicator is a sibling of the scrolling column inside the Box, so it stays
                // at the top while the column scrolls.
                PullRefreshIndicator(isRefreshing, pullRefreshState, modifier.align(Alignment.TopCenter))
            }
        }

        @Composable
        @JvmStatic
        fun NoNearbyDoors(pullRefreshState: PullRefreshState, isRefreshing: Boolean, modifier: Modifier = Modifier) {
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(start = 40.dp, end = 40.dp, bottom = 80.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.ic_no_doors_nearby), null, modifier.size(340.dp))
                    Text(
                        stringResource(R.string.access_points_no_nearby_doors_title),
                        textAlign = TextAlign.Center,
                        style = appTypography().title
                    )
                    Text(
                        stringResource(R.string.access_points_no_nearby_doors_subtitle),
                        modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography().body
                    )
                }
                PullRefreshIndicator(isRefreshing, pullRefreshState, modifier.align(Alignment.TopCenter))
            }
        }

        @Composable
        @JvmStatic
        fun UnlockDisabled(pullRefreshState: PullRefreshState, isRefreshing: Boolean, modifier: Modifier = Modifier) {
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(start = 40.dp, end = 40.dp, bottom = 80.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.ic_doors_empty_search), null, modifier.size(340.dp))
                    Text(
                        stringResource(R.string.access_points_unlock_disabled_title),
                        textAlign = TextAlign.Center,
                        style = appTypography().title
                    )
                    Text(
                        stringResource(R.string.access_points_unlock_disabled_subtitle),
                        modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography().body
                    )
                }
                PullRefreshIndicator(isRefreshing, pullRefreshState, modifier.align(Alignment.TopCenter))
            }
        }

        @Composable
        @JvmStatic
        fun LoadingSplash(
            model: BleUnlockStateHolder,
            navController: NavHostController,
            modifier: Modifier = Modifier,
            primaryNavigation: Action,
            secondaryNavigation: Action,
            primaryAction: functions.Function1,
            secondaryAction: functions.Function1
        ) {
            NavHost(navController, "loading_splash_route") {
                loadingSplashGraph(
                    model,
                    primaryNavigation,
                    secondaryNavigation,
                    primaryAction,
                    secondaryAction,
                    navController
                )
            }
        }

        @Composable
        @JvmStatic
        fun LoadDoorsFailed(
            pullRefreshState: PullRefreshState,
            isRefreshing: Boolean,
            modifier: Modifier = Modifier,
            onRetry: () -> Unit
        ) {
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .padding(start = 40.dp, end = 40.dp, bottom = 80.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(R.drawable.ic_doors_empty_search), null, modifier.size(340.dp))
                    Text(
                        stringResource(R.string.loading_door_list_failed_error_title),
                        textAlign = TextAlign.Center,
                        style = appTypography().title
                    )
                    Text(
                        stringResource(R.string.loading_door_list_failed_error_subtitle),
                        modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = appTypography().body
                    )
                    // The interaction source is remembered, so the ripple state survives
                    // recomposition of the button.
                    val interactionSource = remember { MutableInteractionSource() }
                    Row(
                        modifier
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(50))
                            .background(MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(50))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = { onRetry() }
                            )
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_refresh),
                            null,
                            modifier.padding(start = 16.dp, end = 4.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                        Text(
                            stringResource(R.string.loading_door_list_failed_refresh_text),
                            modifier.padding(start = 4.dp, end = 16.dp),
                            style = appTypography().button
                        )
                    }
                }
                PullRefreshIndicator(isRefreshing, pullRefreshState, modifier.align(Alignment.TopCenter))
            }
        }

        @JvmStatic
        fun insertPair(arr: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
            val arr2 = arrayOfNulls<Any?>(arr.size + 2)
            arr.copyInto(arr2, endIndex = i)
            arr.copyInto(arr2, i + 2, i, arr.size)
            arr2[i] = first
            arr2[i + 1] = second
            return arr2
        }

        @JvmStatic
        fun removePair(i: Int, arr: Array<Any?>): Array<Any?> {
            val arr2 = arrayOfNulls<Any?>(arr.size - 2)
            arr.copyInto(arr2, endIndex = i)
            arr.copyInto(arr2, i, i + 2, arr.size)
            return arr2
        }

        @JvmStatic
        fun removeAt(i: Int, arr: Array<Any?>): Array<Any?> {
            val arr2 = arrayOfNulls<Any?>(arr.size - 1)
            arr.copyInto(arr2, endIndex = i)
            arr.copyInto(arr2, i, i + 1, arr.size)
            return arr2
        }

        @JvmStatic
        fun buildMethodDescriptor(descriptor: FunctionDescriptor, flags: Int): String {
            val includeReturn = (flags and 1) != 0
            val includeName = (flags and 2) != 0
            val builder = StringBuilder()
            if (includeName) {
                // Any non-constructor descriptor must be Named, or the cast throws
                // ClassCastException.
                val name = if (descriptor is ConstructorDescriptor) {
                    "<init>"
                } else {
                    (descriptor as Named).name.asString()
                }
                builder.append(name)
            }
            builder.append("(")
            // An extension receiver is written as the first parameter type, ahead of the declared
            // value parameters.
            val receiver = descriptor.extensionReceiverParameter
            if (receiver != null) {
                builder.append(Encoders.mapType(receiver.type, JvmTypeFactory.instance, MappingModes.DEFAULT))
            }
            for (parameter in descriptor.valueParameters) {
                builder.append(Encoders.mapType(parameter.type, JvmTypeFactory.instance, MappingModes.DEFAULT))
            }
            builder.append(")")
            // Constructors always end in V. A function whose return type is non-null Unit also
            // ends in V, unless it is a property accessor; nullable Unit and accessors go through
            // the type mapper instead.
            if (includeReturn) {
                if (descriptor is ConstructorDescriptor) {
                    builder.append("V")
                } else {
                    val returnType = descriptor.returnType
                    if (BuiltInChecks.isConstructedFrom(returnType, StandardNames.FqNames.unit) &&
                        !TypeChecks.isNullable(returnType) &&
                        descriptor !is PropertyAccessorDescriptor
                    ) {
                        builder.append("V")
                    } else {
                        builder.append(Encoders.mapType(returnType, JvmTypeFactory.instance, MappingModes.DEFAULT))
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun mapToJvmSignature(descriptor: CallableDescriptor): String? {
            if (!DescriptorChecks.isLocal(descriptor)) {
                val classDescriptor = descriptor.containingDeclaration as? ClassDescriptor
                if (classDescriptor != null && !classDescriptor.name.isSpecial) {
                    val function = descriptor.original as? SimpleFunctionDescriptor
                    if (function != null) {
                        return ScreenState.signature(classDescriptor, buildMethodDescriptor(function, 3))
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun readKotlinMetadata(jvmClass: Class<*>): KotlinClassRef? {
            val reader = HeaderReader()
            for (annotation in jvmClass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = ClassIdResolver.classId(annotationClass)
                val fqName = classId.asSingleFqName()
                val visitor: AnnotationArgumentVisitor? = if (fqName == MetadataNames.metadata) {
                    MetadataArgumentVisitor(reader)
                } else if (fqName == MetadataNames.serializedIr) {
                    IndexedHandler(21, reader)
                } else if (!HeaderReader.ignoreOldMetadata && reader.headerKind == null) {
                    val kind = HeaderReader.headerKinds[classId]
                    if (kind != null) {
                        reader.headerKind = kind
                        CallbackAdapter(reader)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (visitor != null) {
                    ScreenState.processAnnotation(visitor, annotation, annotationClass)
                }
            }

            val header: ClassHeader? = run {
                val kind = reader.headerKind
                val versionArray = reader.metadataVersion
                // A kind and a version are both required; without either there is no header.
                if (kind == null || versionArray == null) {
                    return@run null
                }
                val version = MetadataVersion(versionArray, (reader.extraInt and 8) != 0)
                // With an incompatible version the data is moved to incompatibleData and a header
                // is still returned. The data check in the next branch therefore applies only to
                // compatible versions.
                if (!version.isCompatible(MetadataVersion.INSTANCE)) {
                    reader.incompatibleData = reader.data
                    reader.data = null
                } else if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE ||
                        kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && reader.data == null
                ) {
                    return@run null
                }
                reader.serializedIr?.let { BitDecoder.decode(it) }
                ClassHeader(
                    reader.headerKind,
                    version,
                    reader.data,
                    reader.incompatibleData,
                    reader.strings,
                    reader.extraString,
                    reader.extraInt
                )
            }
            if (header == null) {
                return null
            }
            return KotlinClassRef(jvmClass, header)
        }

        @Composable
        @JvmStatic
        fun createHiltViewModelFactory(owner: ViewModelStoreOwner): HiltFactory? {
            // Returns null when the owner offers no default factory, which leaves the choice of
            // factory to viewModel.
            if (owner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            var context = LocalContext.current
            val delegateFactory = owner.defaultViewModelProviderFactory
            // Walks the chain of base contexts until it reaches a ComponentActivity. Any context
            // in the chain that is not a ContextWrapper stops the search with
            // IllegalStateException.
            while (true) {
                if (context !is ContextWrapper) {
                    error("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                }
                if (context is ComponentActivity) {
                    return HiltFactory.create(context, delegateFactory)
                }
                context = context.baseContext
            }
        }

        @JvmStatic
        fun parseE2eeBlocks(buf: ByteArray): ArrayList<Any> {
            require(hasMagicHeader(0, buf))

            val result = ArrayList<Any>()
            var offset = 8

            while (offset >= 0 && offset < buf.size) {
                // Blocks may be separated by repeated magic headers.
                while (hasMagicHeader(offset, buf)) {
                    offset += 8
                }

                val typeOffset = offset + 2
                // The length is read as a hex-parsed two-byte number. For example bytes 00 1A give
                // 26, which means the block's data covers dataOffset to dataOffset+26.
                val length = hashBytes(sliceRange(buf, offset, typeOffset))
                val algorithmOffset = offset + 3
                val typeCode = sliceRange(buf, typeOffset, algorithmOffset).single().toInt() and 0xff
                val dataOffset = offset + 4
                val algorithmCode = sliceRange(buf, algorithmOffset, dataOffset).single().toInt() and 0xff

                // firstOrNull yields null for a pair that no E2EEBlockType entry has, and that case is
                // handled like INVALID below.
                val blockType = E2EEBlockType.entries.firstOrNull {
                    (it.typeCode.toInt() and 0xff) == typeCode && (it.algorithmCode.toInt() and 0xff) == algorithmCode
                }

                // A block type that cannot be identified still carries its length, so the parser
                // can skip over it without knowing its layout.
                val metadata: E2EEBlockMetadata = when (blockType) {
                    null -> InvalidBlockMetadata(length)
                    E2EEBlockType.Invalid -> InvalidBlockMetadata(length)
                    E2EEBlockType.NullWrappedHeader -> NullWrappedHeaderMetadata(length)
                    E2EEBlockType.RsaOaepSha1WrappedHeader -> RsaOaepSha1WrappedHeaderMetadata(length)
                    E2EEBlockType.RsaOaepSha256Aes128GcmWrappedHeader -> RsaOaepSha256Aes128GcmWrappedHeaderMetadata(length)
                    E2EEBlockType.Aes256GcmWrappedHeader -> Aes256GcmWrappedHeaderMetadata(length)
                    E2EEBlockType.Argon2idWrappedHeader -> Argon2idWrappedHeaderMetadata(length)
                    E2EEBlockType.RsaOaepSha256Aes128GcmFixedLengthBody -> RsaOaepSha256Aes128GcmFixedLengthBodyMetadata(length)
                    E2EEBlockType.Aes256GcmFixedLengthBody -> Aes256GcmFixedLengthBodyMetadata(length)
                    E2EEBlockType.NullNullBody -> NullNullBodyMetadata(length)
                    E2EEBlockType.RsaOaepSha1Body -> RsaOaepSha1BodyMetadata(length)
                    E2EEBlockType.Aes128CbcNullBody -> Aes128CbcNullBodyMetadata(length)
                    E2EEBlockType.Aes256GcmBody -> Aes256GcmBodyMetadata(length)
                }

                val block: Any? = when (metadata) {
                    is InvalidBlockMetadata -> null
                    is E2EEHeaderMetadata -> when (metadata) {
                        is NullWrappedHeaderMetadata -> {
                            // The wrapped header layouts that follow share one pattern: a
                            // length-prefixed field, then another length-prefixed field that
                            // starts one byte past the first field's end.
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            // The remainder of the header, up to dataOffset+length, forms the
                            // third key field.
                            val bs3 = sliceRange(buf, bs2.size + 1 + i8, metadata.length + dataOffset)
                            NullWrappedHeaderBlock(metadata, NullWrappedEncryptionKey(bs1, bs2, bs3))
                        }
                        is RsaOaepSha1WrappedHeaderMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val bs3 = sliceRange(buf, bs2.size + 1 + i8, metadata.length + dataOffset)
                            RsaOaepSha1WrappedHeaderBlock(metadata, RsaOaepSha1WrappedEncryptionKey(bs1, bs2, bs3))
                        }
                        is RsaOaepSha256Aes128GcmWrappedHeaderMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            // A 2-byte hex length sets how long the next field is, and a 12-byte
                            // field follows it. These two-byte length bytes are not passed to the
                            // key.
                            val bs3 = sliceRange(buf, i9, i9 + 2)
                            val i10 = i9 + bs3.size
                            val bs4 = sliceRange(buf, i10, hashBytes(bs3) + i10)
                            val i11 = i10 + bs4.size
                            val bs5 = sliceRange(buf, i11, i11 + 12)
                            val bs6 = sliceRange(buf, i11 + bs5.size, metadata.length + dataOffset)
                            val key = RsaOaepSha256Aes128GcmWrappedEncryptionKey(bs1, bs2, bs4, bs5, bs6)
                            RsaOaepSha256Aes128GcmWrappedHeaderBlock(metadata, key)
                        }
                        is Aes256GcmWrappedHeaderMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            val bs3 = sliceRange(buf, i9, i9 + 12)
                            val bs4 = sliceRange(buf, i9 + bs3.size, metadata.length + dataOffset)
                            Aes256GcmWrappedHeaderBlock(metadata, Aes256GcmWrappedEncryptionKey(bs1, bs2, bs3, bs4))
                        }
                        is Argon2idWrappedHeaderMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            // Exactly 16 bytes follow the two prefixed fields. Any extra bytes up
                            // to the header length are skipped when the offset moves on.
                            val bs3 = sliceRange(buf, i9, i9 + 16)
                            Argon2idWrappedHeaderBlock(metadata, Argon2idWrappedEncryptionKey(bs1, bs2, bs3))
                        }
                    }
                    is E2EEBodyMetadata -> when (metadata) {
                        is RsaOaepSha256Aes128GcmFixedLengthBodyMetadata -> {
                            // The offset is raised by eight only so that the slice ends at
                            // offset+8, which makes bs1 exactly the four bytes after dataOffset.
                            // The offset is set again once the block is parsed.
                            offset += 8
                            val bs1 = sliceRange(buf, dataOffset, offset)
                            val i8 = bs1.size + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            val bs3 = readLengthPrefixed(i9, buf)
                            val i10 = bs3.size + 1 + i9
                            val bs4 = sliceRange(buf, i10, i10 + 2)
                            val i11 = i10 + bs4.size
                            val bs5 = sliceRange(buf, i11, hashBytes(bs4) + i11)
                            val i12 = i11 + bs5.size
                            val bs6 = sliceRange(buf, i12, i12 + 12)
                            // The four bytes in bs1 are parsed as a hex number and passed first.
                            // The body slice below uses the key's encryptedBodyLength to decide
                            // how many bytes the body takes.
                            val key = RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey(hashBytes(bs1), bs2, bs3, bs5, bs6)
                            val dataStart = metadata.length + dataOffset
                            // Unlike the other body types, this body stops at a computed length,
                            // so more blocks can follow it in the buffer.
                            val bs7 = sliceRange(buf, dataStart, key.encryptedBodyLength + dataStart)
                            RsaOaepSha256Aes128GcmFixedLengthBodyBlock(metadata, key, bs7)
                        }
                        is Aes256GcmFixedLengthBodyMetadata -> {
                            offset += 8
                            val bs1 = sliceRange(buf, dataOffset, offset)
                            val i8 = bs1.size + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            val bs3 = readLengthPrefixed(i9, buf)
                            val i10 = bs3.size + 1 + i9
                            val bs4 = sliceRange(buf, i10, i10 + 12)
                            val key = Aes256GcmFixedLengthBodyEncryptionKey(hashBytes(bs1), bs2, bs3, bs4)
                            val dataStart = metadata.length + dataOffset
                            val bs5 = sliceRange(buf, dataStart, key.encryptedBodyLength + dataStart)
                            Aes256GcmFixedLengthBodyBlock(metadata, key, bs5)
                        }
                        is NullNullBodyMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val bs2 = readLengthPrefixed(bs1.size + 1 + dataOffset, buf)
                            val key = NullNullBodyEncryptionKey(bs1, bs2)
                            // This body runs to the end of the buffer. Because the offset then
                            // moves past its data, the loop ends and no block can follow it.
                            val bs3 = sliceRange(buf, metadata.length + dataOffset, buf.size)
                            NullNullBodyBlock(metadata, key, bs3)
                        }
                        is RsaOaepSha1BodyMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val bs2 = readLengthPrefixed(bs1.size + 1 + dataOffset, buf)
                            val key = RsaOaepSha1BodyEncryptionKey(bs1, bs2)
                            val bs3 = sliceRange(buf, metadata.length + dataOffset, buf.size)
                            RsaOaepSha1BodyBlock(metadata, key, bs3)
                        }
                        is Aes128CbcNullBodyMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            val bs3 = sliceRange(buf, i9, i9 + 16)
                            val key = Aes128CbcNullBodyEncryptionKey(bs1, bs2, bs3)
                            val bs4 = sliceRange(buf, metadata.length + dataOffset, buf.size)
                            Aes128CbcNullBodyBlock(metadata, key, bs4)
                        }
                        is Aes256GcmBodyMetadata -> {
                            val bs1 = readLengthPrefixed(dataOffset, buf)
                            val i8 = bs1.size + 1 + dataOffset
                            val bs2 = readLengthPrefixed(i8, buf)
                            val i9 = bs2.size + 1 + i8
                            val bs3 = sliceRange(buf, i9, i9 + 12)
                            val key = Aes256GcmBodyEncryptionKey(bs1, bs2, bs3)
                            val bs4 = sliceRange(buf, metadata.length + dataOffset, buf.size)
                            Aes256GcmBodyBlock(metadata, key, bs4)
                        }
                    }
                }

                // The next block starts after this block's declared data. Body blocks also skip
                // their payload, so for example a fixed-length body with 100 payload bytes moves
                // the offset 100 bytes further.
                offset = metadata.length + dataOffset
                if (block is E2EEBodyBlock) {
                    offset += block.data.size
                }
                // Invalid blocks produce no entry, but the offset has already moved past them.
                if (block != null) {
                    result.add(block)
                }
            }
            return result
        }

        @JvmStatic
        fun toVisibility(visibility: ProtoBuf.Visibility?): DescriptorVisibility {
            return when (visibility) {
                ProtoBuf.Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
                ProtoBuf.Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
                ProtoBuf.Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
                ProtoBuf.Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
                ProtoBuf.Visibility.LOCAL -> DescriptorVisibilities.LOCAL
                else -> DescriptorVisibilities.PRIVATE
            }
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<out Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            for (annotation in annotations) {
                if (ClassIdResolver.classId(annotation.annotationClass.java).asSingleFqName() == fqName) {
                    return ReflectJavaAnnotation(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun parseSignal(str: String): CrashSignal {
            val json = JsonParser.parseString(str).asJsonObject
            val signal = json.get("signal").asInt
            val timestamp = json.get("timestamp").asLong
            val timeSinceAppStart = json.get("time_since_app_start_ms")
            val timeSinceAppStartValue =
                if (timeSinceAppStart != null && timeSinceAppStart !is JsonNull) timeSinceAppStart.asLong else null
            val sig = json.get("signal_name").asString
            val mes = json.get("message").asString
            val stack = json.get("stacktrace").asString
            return CrashSignal(signal, timestamp, timeSinceAppStartValue, sig, mes, stack)
        }
    }
}
