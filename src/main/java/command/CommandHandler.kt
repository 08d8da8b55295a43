/*
 * Wraps one untyped delegate, set by whichever constructor is used. Each method casts delegate to
 * the one type it needs, so calling a method that doesn't match the constructor throws
 * ClassCastException. The methods cover several jobs: a one-way binder call, releasing a latch, a
 * decay scroll, loading an organization config, switching the API host, collecting split text and
 * looking up class data. None of them shares state except through delegate.
 */
package command

import android.graphics.Region
import android.os.Parcel

import app.coroutine.k0_2

import config.HostConfig

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.withContext
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.StringFormat

import app.camera.CameraLinkCleaner
import app.camera.DatabaseQueryFunction

import app.camera.SiteStore
import app.sync3.BeaconScanner
import app.sync3.DeviceClient
import app.sync3.FeatureFlagsRepository
import app.sync3.AccessRepository
import camerarepo.CameraRepository
import repository.OrganizationRepository

import app.config3.Environment
import app.config3.EnvironmentFlows

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

class CommandHandler : y.b_2, yf.e_2, yf.d_2, yf.b_2, k_2, zv.f_2 {

    /**
     * This is the only state. Each constructor assigns it exactly once.
     */
    @JvmField
    val delegate: Any?

    constructor(kind: Int) {
        // kind 6 gives a latch with a count of one, which b, g or o release. Any kind other than 5
        // or 6 gives an empty Region.
        delegate = when (kind) {
            5 -> u1.c_2(12, false)
            6 -> CountDownLatch(1)
            else -> Region()
        }
    }

    constructor(source: AccessRepository) {
        delegate = source
    }

    constructor(source: SiteStore) {
        delegate = source
    }

    constructor(manager: EnvironmentFlows) {
        delegate = manager
    }

    constructor(dao: CameraLinkCleaner) {
        delegate = dao
    }

    constructor(source: BeaconScanner) {
        delegate = source
    }

    constructor(source: CameraRepository) {
        delegate = source
    }

    constructor(source: FeatureFlagsRepository) {
        delegate = source
    }

    constructor(source: DeviceClient) {
        delegate = source
    }

    constructor(listener: te.m_2, key: h_2) {
        delegate = listener
    }

    constructor(value: Any?) {
        this.delegate = value
    }

    /**
     * This works only when the CameraLinkCleaner constructor was used. The flow is built from that
     * object's database with the EngineeringAccessEmails table name, then wrapped together with
     * the email.
     */
    fun observeEngineeringAccess(email: String): k0_2 {
        val flow = mt.k0_2.l(
                (this.delegate as CameraLinkCleaner).database,
                false,
                arrayOf("EngineeringAccessEmails"),
                DatabaseQueryFunction(2))
        return k0_2(flow, 7, email)
    }

    constructor(serialFormat: SerialFormat) {
        this.delegate = serialFormat

        // delegate is already assigned when this check runs, but a format that is neither binary
        // nor string throws, so no instance is created.
        if (serialFormat !is BinaryFormat && serialFormat !is StringFormat) {
            throw IllegalArgumentException(
                "Only binary and string formats are supported, $serialFormat is not supported.")
        }
    }

    /**
     * The parcel holds the interface token, then a flag (0 = no request, 1 = request follows),
     * then the request itself. Transaction code 1 is sent with flag 1, which is IBinder's one-way
     * flag.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val gmsClient = client as ze.c_2
        val completion = taskSource as yf.g_2
        val service: lf.a_2 = gmsClient.q() as ze.a_2
        val request = delegate as xe.j?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        mf.a_2.a
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // One-way call, no reply parcel
            service.e.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws. In that case completion is never
            // signalled.
            parcel.recycle()
        }
        completion.a(null)
    }

    /**
     * b, g and o all count down the same latch. Because its count is one, the first call releases
     * the waiters and later calls have no effect.
     */
    override fun b(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * This needs delegate to be a DecayAnimationSpec<Float>. The scroll scope, offset and step
     * callback are passed on with it.
     */
    override suspend fun c(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: au.l_2
    ): y.a_2 =
        y.k_2.a(scope, offset, u.d_2.b(0.0f, velocity, 28), delegate as DecayAnimationSpec<Float>, onAnimationStep)

    suspend fun requestAsync(id: String): Any? {
        val dataSource = delegate as OrganizationRepository
        // The config is loaded on the repository's own dispatcher, so the caller's context isn't
        // blocked.
        val result = withContext(dataSource.dispatcher) { dataSource.organizationConfigRepository.loadOrganizationConfig(id) }
        return uw.n_2.k(result)
    }

    fun selectEnvironment(environment: Environment) {
        val manager = delegate as EnvironmentFlows
        // Ordinals 0, 1 and 2 map to the three hosts. Any other ordinal throws before the host or
        // the environment changes.
        val host = when (environment.ordinal) {
            0 -> "api.service.example"
            1 -> "api.preview.example"
            2 -> "api.public-sector.example"
            else -> throw NoWhenBranchMatchedException()
        }
        // The global host is set before the environment is published, so collectors of environment
        // already see the new host.
        HostConfig.host = host
        manager.environment.value = environment
    }

    fun f(sequence: CharSequence): List<String> {
        val strategy = delegate as m7.c_2
        val iterator = wg.e_2(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        // Every element the iterator yields is copied into the list. The caller gets a read-only
        // view of it.
        return Collections.unmodifiableList(list)
    }

    override fun g() {
        (delegate as CountDownLatch).countDown()
    }

    override fun o(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * The provider fills a list of fragments for the value taken from classId. The method returns
     * the first non-null result from an aw.d_2 fragment, or null if no fragment has one.
     */
    override fun s(classId: nv.b_2): zv.e_2? {
        val provider = delegate as pu.e0_2
        val fqName = classId.g()
        val fragments = ArrayList<pu.b0_2>()
        provider.a(fqName, fragments)
        for (fragment in fragments) {
            if (fragment is aw.d_2) {
                val data = fragment.X.s(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }
}
