/*
 * Checks CameraRepository against BackendStandIn through a real CameraApiClient built by
 * standInClient. Asked for one camera the organisation has and one it does not, the lookup returns
 * only the known one, with its name and id.
 */
package com.meltelin.passapp.services

import cameraclient.CameraApiClient
import camerarepo.CameraRepository
import com.meltelin.android.library.common.models.CameraId
import com.meltelin.passapp.backend.standInClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/**
 * Cameras: the camera repository (ServiceFactory 62/63) looks cameras up with the
 * stand-in; an id the organisation does not have comes back as nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CameraRepositoryTest {
    @Test
    fun looksUpTheOrganisationsCameras() {
        BackendStandIn().start().use { backend ->
            backend.pointAppHere()
            val repository = CameraRepository(Dispatchers.IO, CameraApiClient(standInClient(backend, expectSuccess = true)))

            // lookupCameras suspends, so runBlocking holds the test thread until the response
            // arrives.
            val response = runBlocking { repository.lookupCameras(listOf(CameraId("cam-hq-lobby"), CameraId("cam-elsewhere"))) }

            // Comparing whole lists also pins the count: cam-elsewhere yields no entry rather than
            // failing the call.
            assertEquals(listOf("Lobby Camera"), response.cameras.map { it.name })
            assertEquals(CameraId("cam-hq-lobby"), response.cameras.single().cameraId)
        }
    }
}
