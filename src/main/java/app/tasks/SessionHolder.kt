/*
 * Gives one class three untyped slots and a flag, and each constructor fills them with a different
 * set of objects. Each method casts the slots to the types one particular constructor stored, so
 * it works only on an instance built by that constructor; on any other instance the cast fails.
 * buildIntent pairs with constructor 7, finish and getItem pair with the Transaction/Editor
 * constructor, the auto-init methods pair with the FirebaseMessaging constructor, release pairs
 * with the handler-factory constructor, and k, p and r pair with the u6.q/r7.g_2 constructor. In
 * several of these roles the flag records a one-way state change.
 */
package app.tasks

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import com.google.firebase.messaging.FirebaseMessaging
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt

public class SessionHolder : u6.q {

    /**
     * Set exactly once by every constructor; it may be null only in the Spatializer constructor's
     * disabled branch.
     */
    @JvmField
    public val first: Any?

    @JvmField
    public var second: Any? = null

    /**
     * In the Custom Tabs role this stays null until buildIntent creates ActivityOptions, and later
     * calls reuse that instance.
     */
    @JvmField
    public var third: Any? = null

    /**
     * Depends on the role: editor closed, buffer extended, auto-init value loaded, Custom Tabs
     * instant apps, or non-type-3 output seen.
     */
    @JvmField
    public var flag: Boolean = false

    /**
     * Keeps the application context rather than the one passed in; second wraps this instance with
     * a handler made for the muxer looper.
     */
    public constructor(context: Context, looper: Looper, muxerLooper: Looper, callback: c6.a0_2, handlerFactory: y5.r_2) {
        this.first = context.applicationContext
        this.third = handlerFactory.a(looper, null)
        this.second = c6.a_2(this, handlerFactory.a(muxerLooper, null), callback)
    }

    /**
     * The buffer gets 8 * 1024 when extended and 1024 otherwise, and it starts unmarked inside the
     * AtomicMarkableReference.
     */
    public constructor(store: ki.c_2, extended: Boolean) {
        this.third = store
        this.second = AtomicReference(null)
        this.flag = extended
        val buffer = gi.d_2(if(extended) 8 * 1024 else 1024)
        this.first = AtomicMarkableReference(buffer, false)
    }

    public constructor(repository: f0.u_2, provider: o2.n1_2, options: f0.z0_2) {
        this.first = repository
        this.second = provider
        this.third = options
        this.flag = true
    }

    /**
     * The two-slot BooleanArray records which of file indexes 0 and 1 getItem has handed out; the
     * flag starts false, meaning the editor is open.
     */
    public constructor(transaction: Transaction, entry: Editor) {
        this.third = transaction
        this.first = entry
        this.second = BooleanArray(2)
    }

    /**
     * The flag starts false, so the first isAutoInitEnabled call reads the stored setting.
     */
    public constructor(firebaseMessaging: FirebaseMessaging, receiver: ui.b_2) {
        this.third = firebaseMessaging
        this.first = receiver
    }

    /**
     * The SparseArray caches the r7.j wrappers that r creates, keyed by track id.
     */
    public constructor(delegate: u6.q, trackConfig: r7.g_2) {
        this.first = delegate
        this.second = trackConfig
        this.third = SparseArray<r7.j>()
    }

    /**
     * Either w5.b_2.p returns nothing for the context or the caller passes disabled = true; in
     * both cases every slot is null and the flag is false.
     */
    public constructor(context: Context?, owner: p6.o_2, disabled: Boolean?) {
        val audioManager = if(context == null) {
            null
        } else {
            w5.b_2.p(context)
        }
        if(((audioManager == null) || (disabled != null && disabled == true))) {
            this.first = null
            this.flag = false
            this.second = null
            this.third = null
        } else {
            val spatializer = audioManager.spatializer
            this.first = spatializer
            // Records whether the device reports any immersive level other than none.
            this.flag = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
            val listener = p6.j(owner)
            this.third = listener
            // The handler is bound to the calling thread's looper, so a thread without one fails
            // at the !! on looper.
            val looper = Looper.myLooper()
            y5.a_2.j(looper)
            val handler = Handler(looper!!)
            this.second = handler
            spatializer.addOnSpatializerStateChangedListener(e6.v_2(0, handler), listener)
        }
    }

    /**
     * Case 7 prepares a VIEW intent with the flag set to true, case 9 creates two 16-float 4x4
     * matrices, and every other value gets a plain lock object and two empty lists.
     */
    public constructor(i: Int) {
        when(i) {
            7 -> {
                this.first = Intent("android.intent.action.VIEW")
                this.second = f3.y_2()
                this.flag = true
            }
            9 -> {
                this.first = FloatArray(16)
                this.second = FloatArray(16)
                this.third = a6.j(7, 0x0.toByte())
            }
            else -> {
                this.first = Any()
                this.second = ArrayList<Any>()
                this.third = ArrayList<Any>()
                this.flag = true
            }
        }
    }

    /**
     * Assembles the Custom Tabs launch intent from the intent in first, the flag and the optional
     * ActivityOptions in third.
     */
    public fun buildIntent(): m.j {
        val intent = this.first as Intent
        // Puts a null session binder only when no session extra exists yet, so the key is present
        // even when no session was attached.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // Sends the first locale of the adjusted default list as Accept-Language, and only when a
        // header of that name is not already set.
        val adjustedDefault = LocaleList.getAdjustedDefault()
        val languageTag = if(adjustedDefault.size() > 0) adjustedDefault.get(0).toLanguageTag() else null
        if (!TextUtils.isEmpty(languageTag)) {
            val bundleExtra = if(intent.hasExtra("com.android.browser.headers")) intent.getBundleExtra("com.android.browser.headers")!! else Bundle()
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag!!)
                intent.putExtra("com.android.browser.headers", bundleExtra)
            }
        }
        // The same ActivityOptions object is created once on demand and shared by the API 34 step
        // and the API 36 step.
        if (Build.VERSION.SDK_INT >= 34) {
            if (this.third as ActivityOptions? == null) {
                this.third = ActivityOptions.makeBasic()
            }
            c.a_2.m(this.third as ActivityOptions)
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if ((this.third as ActivityOptions?) == null) {
                this.third = ActivityOptions.makeBasic()
            }
            // Background interaction counts as allowed unless the intent explicitly disables it.
            val interactive = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)
            b4.p_2.e(this.third as ActivityOptions, interactive)
        }
        // The options go with the intent as its start bundle, null when none were made.
        return m.j(intent, (this.third as ActivityOptions?)?.toBundle())
    }

    /**
     * Runs under the transaction's lock; a second call throws, because the first one sets the
     * flag.
     */
    public fun finish(z: Boolean) {
        val transaction = this.third as Transaction
        synchronized(transaction) {
            if(this.flag) {
                throw IllegalStateException("editor is closed")
            }
            // The edit is completed only while the Editor still names this holder as its current
            // editor; otherwise finish only closes this holder.
            if((this.first as Editor).currentEditor == this) {
                Transaction.completeEdit(transaction, this, z)
            }
            this.flag = true
        }
    }

    /**
     * Throws once finish has run; i must be 0 or 1 because the marker array holds two entries.
     */
    public fun getItem(i: Int): kx.d0_2 {
        val transaction = this.third as Transaction
        synchronized(transaction) {
            if(this.flag) {
                throw IllegalStateException("editor is closed")
            }
            (this.second as BooleanArray)[i] = true
            val file = (this.first as Editor).files[i]
            val store = transaction.fileSystem
            // When q is false for the file, the store's M is called for it before the file is
            // returned.
            if(!store.q(file)) {
                na.g_2.a(store.M(file))
            }
            return file
        }
    }

    /**
     * The first call loads the value, and later calls reuse the cached second slot.
     */
    public fun isAutoInitEnabled(): Boolean {
        synchronized(this) {
            synchronized(this) {
                if (!this.flag) {
                    this.second = this.readAutoInitFlag()
                    // A missing explicit setting registers a callback on first.
                    if ((this.second == null)) {
                        val callback = dh.d0_2(13)
                        (this.first as yh.j).a(callback)
                    }

                    // Set even when nothing was found, so the preferences and manifest are read at
                    // most once.
                    this.flag = true
                }
            }
            // An explicit true or false takes precedence; only null falls back to settings.a,
            // which is read under the settings object's lock.
            val enabled = this.second as Boolean?
            if (enabled != null) {
                return enabled
            }
            val app = (this.third as FirebaseMessaging).a
            app.a()
            val settings = app.g.get() as cj.a_2
            synchronized(settings) {
                return settings.a
            }
        }
    }

    /**
     * Checks the app preference auto_init first, then the manifest meta-data key, and returns null
     * when neither is present.
     */
    public fun readAutoInitFlag(): Boolean? {
        val app = (this.third as FirebaseMessaging).a
        app.a()
        val context = app.a
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        var applicationInfo: ApplicationInfo?
        try {
            var packageManager: PackageManager? = null
            packageManager = context.packageManager
            if (packageManager != null) {
                applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val bundle: Bundle? = applicationInfo.metaData
                    if (bundle != null && (bundle.containsKey("firebase_messaging_auto_init_enabled"))) {
                        return bundle.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Also reached when the package lookup throws NameNotFoundException, which is caught and
        // ignored.
        return null
    }

    /**
     * Does nothing while the flag is false; otherwise it passes an i0_2 wrapping this instance to
     * the handler's c and clears the flag.
     */
    public fun release() {
        if(!this.flag) {
            return
        }
        (this.third as y5.t_2).c(androidx.lifecycle.i0_2(4, this))
        this.flag = false
    }

    public companion object {

        /** Sets [matrix] to a rotation about the y axis built from the x and z entries of [source]'s third column. */
        @JvmStatic
        public fun orientMatrix(matrix: FloatArray, source: FloatArray) {
            Matrix.setIdentityM(matrix, 0)

            // With source[8] = 3 and source[10] = 4 the length is 5, giving matrix[0] and
            // matrix[10] = 0.8, matrix[2] = 0.6 and matrix[8] = -0.6; if both entries are 0, all
            // four become NaN.
            val length = sqrt(source[10] * source[10] + source[8] * source[8])

            matrix[0] = source[10] / length
            matrix[2] = source[8] / length
            matrix[8] = -source[8] / length
            matrix[10] = matrix[0]
        }
    }

    /**
     * The wrapped output's k runs first; the cached type-3 tracks are marked only if r has already
     * seen a request of another type.
     */
    override fun k() {
        val tracks = this.third as SparseArray<*>
        (this.first as u6.q).k()
        if(this.flag) {
            var index = 0
            while(index < tracks.size()) {
                (tracks.valueAt(index) as r7.j).i = true
                ++index
            }
        }
    }

    override fun p(seekMap: u6.a0_2?) {
        (this.first as u6.q).p(seekMap)
    }

    /**
     * Any type other than 3 goes straight to the wrapped output and sets the flag.
     */
    override fun r(id: Int, type: Int): u6.f0_2 {
        val tracks = this.third as SparseArray<r7.j>
        val output = this.first as u6.q
        return if(type != 3) {
            this.flag = true
            output.r(id, type)
        } else {
            // Repeated calls with the same id return the same cached r7.j instead of wrapping a
            // new output.
            val existing: r7.j? = tracks.get(id)
            if(existing != null) {
                existing
            } else {
                val created = r7.j(output.r(id, type), this.second as r7.g_2)
                tracks.put(id, created)
                created
            }
        }
    }
}
