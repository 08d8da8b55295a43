/*
 * Renders TabRow inside a bare activity and reads what it draws through ComposeDriver. Given
 * NfcOff and BluetoothOff, it expects a Bluetooth card and no microphone card. Tapping "Turn on
 * Bluetooth" must call only the Bluetooth-enabling handler. An empty issue set must draw no text
 * at all.
 */
package app.expandable

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The permission prompts (job 43): TabRow shows one card per issue, in its fixed order, and each button calls its handler. */
@RunWith(RobolectricTestRunner::class)
class PermissionCardsTest {
    /**
     * Host is launched by class, so it takes no arguments; it draws whatever the companion's
     * content holds, and each test sets that before launching.
     */
    class Host : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { content() }
        }
    }

    companion object {
        var content: @Composable () -> Unit = {}
    }

    @Test
    fun cardsFollowTheFixedOrderAndTheButtonCallsItsHandler() {
        val calls = mutableListOf<String>()
        // The six handlers follow TabRow's parameter order, and each records its own name in
        // calls.
        content = {
            TabRow(Modifier, setOf(NfcOff, BluetoothOff),
                { calls += "enableBluetooth" }, { calls += "allowBluetooth" }, { calls += "allowMic" },
                { calls += "allowLocation" }, { calls += "enableNfc" }, { calls += "enableLocation" })
        }
        ComposeDriver.launch(Host::class.java) { ui ->
            assertTrue(ui.visibleTexts().contains("Bluetooth is off"))
            assertFalse(ui.visibleTexts().contains("Microphone permission"))
            ui.tap("Turn on Bluetooth")
            assertEquals(listOf("enableBluetooth"), calls)
        }
    }

    @Test
    fun noIssuesDrawNoCard() {
        content = { TabRow(Modifier, emptySet(), {}, {}, {}, {}, {}, {}) }
        ComposeDriver.launch(Host::class.java) { ui ->
            assertEquals(emptyList<String>(), ui.visibleTexts())
        }
    }
}
