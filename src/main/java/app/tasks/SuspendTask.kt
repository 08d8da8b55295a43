/*
 * Runs one of twenty-one numbered actions, or a fallback, as a two-argument suspend lambda, chosen
 * by the integer kind and applied to the untyped payload. create copies payload and kind into a
 * fresh instance bound to a new completion, and invoke goes through create before running the
 * body. The body is a single when over kind. Each branch casts payload to the type it needs and
 * runs straight through without suspending. Branches return either Unit or a computed value such
 * as a Boolean, a hex string, a query result or a created session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(ExperimentalPermissionsApi::class)

package app.tasks

import android.content.Context
import android.content.IntentFilter
import android.database.CursorWindow
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.config2.ActionRunner
import app.auth.MagicLinkLoginActions
import app.sync3.DeviceClient
import app.sync3.DeviceSyncSource
import app.sync3.IntercomRepository
import app.sync3.JsonNormalizer
import app.ble.BleStateDelegate
import android.app.Dialog
import app.io.buffer.BufferingSink
import app.io.buffer.NullSink
import app.listener.ScanStateListener
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingViewModel
import peripheral.PeripheralConnection
import app.lockdown.ProductListViewModel
import app.lockdown.ProductListEvent
import app.products.LoadRequest
import app.strings.NotificationViewModel
import app.events.DispatchReceiver
import ble.unlock.ScanRetryState
import ble.unlock.BleUnlockScanner
import app.sync4.SessionHolder
import app.settings.SettingsEvent
import state.BleStateContext
import app.textclassifier.TextClassifierField
import app.textclassifier.TextClassifierHolder
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity
import com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity
import com.meltelin.android.library.credentials.data.database.CredentialsDatabaseEncryptionImpl
import com.meltelin.passapp.ble.BleService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Field
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * payload is not checked up front; a payload whose runtime type does not match the branch for kind
 * fails with ClassCastException at that branch's cast.
 */
class SuspendTask(
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Returns a new instance so each start gets its own continuation state. value is not used, so
     * the scope passed in never reaches the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendTask(payload, completion as Continuation<Any?>, kind) as Continuation<Unit>

    /**
     * scope is forwarded to create and dropped there, and invokeSuspend ignores the
     * Result.success(Unit) argument, reading only payload and kind.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as SuspendTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any kind outside 0 to 20, negative numbers included, falls to the else branch.
        return when (kind) {
            0 -> run {
                val target = payload as FeatureFlagHolder
                // The lock on target is held across both flush and compaction, so the two steps
                // run as one unit against other code that synchronizes on the same object.
                synchronized(target) {
                    if (target.active && !target.closed) {
                        try {
                            target.flush()
                        } catch (_: IOException) {
                            // A failed flush only sets failed; it does not stop the compaction
                            // check that follows.
                            target.failed = true
                        }
                        try {
                            // Compaction runs at a size of 2000 or more: a size of 1999 skips it,
                            // and 2000 triggers it.
                            if (target.size >= 2000) target.compact()
                        } catch (_: IOException) {
                            target.compactFailed = true
                            // After a failed compaction the sink is replaced by a BufferingSink
                            // over NullSink, so later writes go to that sink instead of the
                            // previous one.
                            target.sink = BufferingSink(NullSink())
                        }
                    }
                }
                Unit
            }
            1 -> {
                val credentials = payload as CredentialsDatabaseEncryptionImpl
                val file = credentials.context.getDatabasePath("CredentialsDatabase")
                // A plain (unencrypted) SQLite file starts with this header.
                val magic = "SQLite format 3\u0000".toByteArray(Charsets.UTF_8)
                // The buffer has the magic's length, 16 bytes, and starts zero-filled.
                val header = ByteArray(magic.size)
                // use closes the stream even if read throws. A missing file makes FileInputStream
                // throw FileNotFoundException, which this branch does not catch.
                FileInputStream(file).use { it.read(header) }
                // Returns true only when all 16 bytes equal the magic; any other content returns
                // false.
                header.contentEquals(magic)
            }
            2 -> {
                val loader = payload as NotificationViewModel
                // Kinds 2 and 20 both take a NotificationViewModel but dispatch different events:
                // LoadRequest here and SettingsEvent in kind 20.
                loader.dispatch(LoadRequest)
                Unit
            }
            3 -> {
                val holder = payload as Runnable
                holder.run()
                Unit
            }
            4 -> {
                val service = payload as BleService
                val subscribeUseCase = service.unlockStateMonitor
                subscribeUseCase.start()
                Unit
            }
            5 -> {
                val scanner = payload as BleUnlockScanner
                val context = scanner.context
                val activeConfig = scanner.bleConfig
                val client = scanner.unlockHandler
                val scanScope = scanner.repository
                val scanLogger = scanner.logger
                // Collaborators are read from scanner first and written into a fresh
                // BleStateContext inside apply, so the listener, delegate and receiver built below
                // receive a context that already holds config, client, scope, owner and logger.
                val scanState = BleStateContext().apply {
                    config = activeConfig
                    this.client = client
                    scope = scanScope
                    owner = scanner
                    logger = scanLogger
                    val listener = ScanStateListener(24, this)
                    val delegate = BleStateDelegate(this)
                    this.delegate = delegate
                    val mainHandler = Handler(Looper.getMainLooper())
                    // The connection gets a Handler on the main looper, so anything it posts
                    // through that handler runs on the main thread.
                    connection = PeripheralConnection(context, listener, mainHandler)
                    actionRunner = ActionRunner(scanLogger)
                    val receiver = DispatchReceiver(2, this)
                    // From API 33 the flags overload is used with RECEIVER_NOT_EXPORTED, so other
                    // apps cannot deliver to this receiver; older versions use the overload
                    // without flags.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(
                            receiver,
                            IntentFilter("com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT"),
                            Context.RECEIVER_NOT_EXPORTED,
                        )
                    } else {
                        context.registerReceiver(
                            receiver,
                            IntentFilter("com.meltelin.pass.intent.action.ble.scan.PENDING_BLE_SCAN_INTENT_RESULT"),
                        )
                    }
                    pendingResults = ConcurrentHashMap()
                }
                // Each run of kind 5 builds and assigns a new context and a new ScanRetryState,
                // and the retry state shares the scanner's logger.
                scanner.central = scanState
                scanner.scanState = ScanRetryState().apply {
                    this.logger = scanLogger
                }
                Unit
            }
            6 -> {
                val activity = payload as OidcSsoLoginLauncherActivity
                // Kinds 6 and 7 only finish the given launcher activity.
                activity.finish()
                Unit
            }
            7 -> {
                val activity = payload as SamlSsoLoginLauncherActivity
                activity.finish()
                Unit
            }
            8 -> {
                val source = payload as PermissionState
                val status = source.status
                // A request is made only when the current status differs from Granted.
                if (status != PermissionStatus.Granted) {
                    source.launchPermissionRequest()
                }
                Unit
            }
            9 -> {
                val handler = payload as MagicLinkLoginActions
                handler.onDismiss.invoke()
                Unit
            }
            // Kind 10 returns the payload unchanged, with no cast.
            10 -> payload
            11 -> {
                val viewModel = payload as ProductListViewModel
                viewModel.dispatch(ProductListEvent)
                Unit
            }
            12 -> {
                val dialog = payload as Dialog
                dialog.show()
                Unit
            }
            13 -> {
                val viewModel = payload as OnboardingViewModel
                viewModel.dispatch(OnboardingEvent)
                Unit
            }
            14 -> {
                val repository = payload as IntercomRepository
                // Kinds 14, 15 and 17 share one shape: the database, false, a one-element table
                // name array and a DatabaseQueryFunction with a numeric argument go to mt.k0_2.l,
                // and that result is passed through uw.n_2.k and returned. Only the database
                // owner, table name and function differ.
                uw.n_2.k(
                    mt.k0_2.l(
                        repository.eventSink.database,
                        false,
                        arrayOf("AssociatedCameras"),
                        app.db.query.DatabaseQueryFunction(18),
                    )
                )
            }
            15 -> {
                val client = payload as DeviceClient
                uw.n_2.k(
                    mt.k0_2.l(
                        client.database.database,
                        false,
                        arrayOf("OrganizationsConfigs"),
                        app.camera.DatabaseQueryFunction(10),
                    )
                )
            }
            16 -> run {
                // Any exception from the reflective write is printed and ignored, so the database
                // read still proceeds with whatever window size was already in place.
                try {
                    // Enlarges the cursor window so that large stored values can be read.
                    val field: Field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
                    field.isAccessible = true
                    // The field is static, so null is passed as the instance.
                    field.set(null, 104857600)
                } catch (t: Exception) {
                    t.printStackTrace()
                }
                val normalizer = payload as JsonNormalizer
                try {
                    val dbPath = normalizer.context.getDatabasePath("RKStorage").path
                    // The database is opened read-only, and database.use and query.use close both
                    // the database and the cursor on every path.
                    val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
                    database.use {
                        val query = database.rawQuery(
                            "SELECT value FROM catalystLocalStorage WHERE key = ?",
                            arrayOf("persist:root"),
                        )
                        query.use {
                            val result = if (query.moveToFirst()) {
                                // Only the first matching row is read. Its value column is parsed
                                // as a JSONObject and normalized, and an empty result yields null.
                                JsonNormalizer.normalizeObject(JSONObject(query.getString(0)))
                            } else null
                            result
                        }
                    }
                } catch (_: SQLiteCantOpenDatabaseException) {
                    null
                } catch (_: Exception) {
                    null
                }
            }
            17 -> {
                val source = payload as DeviceSyncSource
                uw.n_2.k(
                    mt.k0_2.l(
                        source.database.database,
                        false,
                        arrayOf("UserProfiles"),
                        app.camera.DatabaseQueryFunction(12),
                    )
                )
            }
            18 -> run {
                val holder = payload as TextClassifierHolder
                val context = holder.context
                val field = holder.type
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // The when covers both TextClassifierField values, mapping EditText to the widget
                // type edittext and TextView to textview, each with the app's package name.
                val resolvedContext = when (field) {
                    TextClassifierField.EditText -> TextClassificationContext.Builder(context.packageName, "edittext")
                    TextClassifierField.TextView -> TextClassificationContext.Builder(context.packageName, "textview")
                }
                // manager!! throws NullPointerException when the system service is unavailable.
                // The created session is stored on holder and also returned.
                val classifier = manager!!.createTextClassificationSession(resolvedContext.build())
                holder.classifier = classifier
                classifier
            }
            19 -> {
                val digestInput = payload as String
                // SHA-256 over the UTF-8 bytes always gives 32 bytes.
                val bytes = MessageDigest.getInstance("SHA-256").digest(digestInput.toByteArray(Charsets.UTF_8))
                // Each byte becomes two lowercase hex digits, so the result is 64 characters; a
                // byte of 10 gives 0a and a byte of -1 gives ff.
                bytes.joinToString("") { "%02x".format(it) }
            }
            20 -> {
                val viewModel = payload as NotificationViewModel
                viewModel.dispatch(SettingsEvent)
                Unit
            }
            else -> {
                // The fallback casts payload to SessionHolder and its owner to Closeable; either
                // cast throws ClassCastException if the runtime type differs.
                val holder = payload as SessionHolder
                (holder.owner as java.io.Closeable).close()
                Unit
            }
        }
    }
}
