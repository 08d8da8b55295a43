package com.meltelin.passapp.gsvc

import android.content.Context
import androidx.room.Room
import app.config2.ApiCallHolder
import app.e2ee.E2eeSecretsClient
import app.e2ee.ErrorResult
import app.e2ee.KeyRepository
import app.e2ee.StoredState
import app.e2ee.SuccessResult
import com.meltelin.android.library.e2ee.api.E2EEDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import keys.PassHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The key store that the E2EE response decoder (binding 107) reads and writes: a header's data key
 * stored under its block id is the key that a body naming that id finds; an unknown id is an error.
 */
@RunWith(RobolectricTestRunner::class)
class E2eeKeyLookupTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val dao = Room.inMemoryDatabaseBuilder(app, E2EEDatabase::class.java).allowMainThreadQueries().build().e2eeKeyDao()
    private val keys = KeyRepository(app, Dispatchers.IO, E2eeSecretsClient(HttpClient(OkHttp)), dao)

    @Test
    fun storedDataKeyIsFoundAndUnknownIdFails() = runBlocking {
        val dataKey = byteArrayOf(1, 2, 3, 4)
        assertSame(StoredState, ApiCallHolder(Dispatchers.IO, keys).storeDataKey("0a0b", dataKey))

        val helper = PassHelper(Dispatchers.IO, keys)
        assertArrayEquals(dataKey, (helper.observeValue("0a0b") as SuccessResult).value.bytes)
        assertTrue((helper.observeValue("ffff") as ErrorResult).cause is NoSuchElementException)
    }
}
