/*
 * Decodes and encodes the intercom network models with kotlinx.serialization and checks the domain
 * values they map to. The intercom helper builds one intercom's JSON from a fixed template,
 * varying only the door ids, the outputType key and modelCapabilities.hasCamera. ignoreUnknownKeys
 * lets decoding skip any template keys the models do not read. The checks cover defaults for
 * absent fields, the hasLock rule, the mapping of the access token response, and the unlock body's
 * fields.
 */
package com.meltelin.android.library.intercom.api

import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.TwilioAccessToken
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest
import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest
import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IntercomNetworkModelTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * doors is pasted raw into a JSON array, so callers pass ids already quoted. A non-null output
     * adds the field with its trailing comma so the object stays valid, and a null output leaves
     * the key out.
     */
    private fun intercom(doors: String, output: String?, hasCamera: Boolean) = """
        {"deviceId":"ic1","organizationId":"org1","siteId":"s1","serialNumber":"SN1",
         "deviceModelId":"m1","deviceType":"intercom","name":"Front gate",
         "associatedDoorIds":[$doors],"associatedCameraIds":["cam1"],
         "associatedCameras":[{"cameraId":"cam1","position":"intercom"}],
         ${if (output == null) "" else "\"outputType\":\"$output\","}
         "modelCapabilities":{"hasCamera":$hasCamera}}"""

    @Test
    fun intercomListDecodesWithDefaultsAndTheLockRule() {
        // The three intercoms have no door with a door_unlock output, no door with a chime output,
        // and door "d1" with no outputType at all.
        val body = """{"intercoms":[${intercom("", "door_unlock", true)},${intercom("", "chime", false)},
            ${intercom("\"d1\"", null, false)}]}"""
        // The three decoded intercoms are taken in list order.
        val (unlockOutput, chime, withDoor) = json.decodeFromString(GetIntercomsPassRequest.Response.serializer(), body).intercoms

        assertEquals("Front gate", unlockOutput.name)
        assertEquals(IntercomOutputType.DOOR_UNLOCK, unlockOutput.outputType)
        // Fields absent from the JSON decode to their defaults: claimedAt null and
        // isEmergencyPhone false.
        assertNull(unlockOutput.claimedAt)
        assertFalse(unlockOutput.isEmergencyPhone)
        // hasCamera is read from modelCapabilities.
        assertTrue(unlockOutput.hasCamera)
        assertFalse(chime.hasCamera)
        // No door: a lock only through a DOOR_UNLOCK output; any door means a lock.
        assertTrue(unlockOutput.hasLock())
        assertFalse(chime.hasLock())
        // Door "d1" gives a lock even though the JSON has no outputType.
        assertTrue(withDoor.hasLock())
    }

    @Test
    fun accessTokenResponseBecomesIntercomAccessTokens() {
        val body = """{"livekitTokens":[{"intercomId":"ic1","livekitEnabled":null,"livekitToken":"lk",
            "livekitWsUrl":"ws://127.0.0.1/lk"}],"token":"twilio-token"}"""
        // The livekitWsUrl key is exposed as livekitWebSocketUrl, and a null livekitEnabled stays
        // null.
        val tokens = json.decodeFromString(GetIntercomPassAccessTokenRequest.Response.serializer(), body).toIntercomAccessTokens()

        assertEquals(TwilioAccessToken("twilio-token"), tokens.token)
        assertEquals(IntercomId("ic1"), tokens.livekitTokens.single().intercomId)
        assertEquals("ws://127.0.0.1/lk", tokens.livekitTokens.single().livekitWebSocketUrl)
        assertNull(tokens.livekitTokens.single().livekitEnabled)
    }

    @Test
    fun unlockBodyAlwaysCarriesActiveCall() {
        // The plain default Json omits default values, yet activeCall:false is still written
        // alongside intercomId.
        val body = Json.encodeToString(UnlockIntercomDoorPassRequest.Body.serializer(), UnlockIntercomDoorPassRequest.Body(IntercomId("ic1")))
        assertEquals("""{"intercomId":"ic1","activeCall":false}""", body)
    }
}
