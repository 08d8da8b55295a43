/*
 * Shows that PendingLoginStore keeps its values in preferences rather than in the instance. Two
 * stores made from the same context see each other's writes, and writing null clears a key for
 * both.
 */
package app.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PendingLoginStoreTest {
    @Test
    fun typedEmailAndSsoProviderOutliveTheScreenThatStoredThemUntilCleared() {
        val context = RuntimeEnvironment.getApplication()
        val first = PendingLoginStore(context)
        // The email and the SSO provider are stored under the store's own key properties, never as
        // literal key strings.
        first.writeCredential(first.emailKey, "ada@example.com")
        first.writeCredential(first.samlSsoTokenKey, "okta")

        // A later screen builds its own store on the same preferences file.
        val later = PendingLoginStore(context)
        assertEquals("ada@example.com", later.readCredential(later.emailKey))
        assertEquals("okta", later.readCredential(later.samlSsoTokenKey))
        // A key that was never written reads as null.
        assertNull(later.readCredential(later.passwordKey))

        // Writing null clears only that key. The first store sees the cleared value, and its email
        // is untouched.
        later.writeCredential(later.samlSsoTokenKey, null)
        assertNull(first.readCredential(first.samlSsoTokenKey))
        assertEquals("ada@example.com", first.readCredential(first.emailKey))
    }
}
