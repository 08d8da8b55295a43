/*
 * Checks the JSON form of UnlockDoorRequest with kotlinx.serialization. The default unlock method
 * is written under the key unlockMethod as "mobile" and read back as MOBILE.
 */
package com.meltelin.android.library.access.network

import com.meltelin.android.library.access.network.requests.UnlockDoorRequest
import com.meltelin.android.library.access.network.requests.UnlockMethod
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class UnlockDoorRequestTest {
    @Test
    fun unlockMethodTravelsUnderItsSerialName() {
        val json = Json { encodeDefaults = true }
        val body = json.encodeToString(UnlockDoorRequest.serializer(), UnlockDoorRequest())
        assertEquals("""{"unlockMethod":"mobile"}""", body)
        assertEquals(UnlockMethod.MOBILE, json.decodeFromString(UnlockDoorRequest.serializer(), body).unlockMethod)
        // Default Json leaves out properties that still hold their default value. A request left
        // at its default therefore encodes as an empty object, and only encodeDefaults = true
        // above puts the field in.
        assertEquals("{}", Json.encodeToString(UnlockDoorRequest.serializer(), UnlockDoorRequest()))
    }
}
