/*
 * Checks two sign-in rules without any network. One is which strings EmailValidator accepts. The
 * other is how TwoFaViewModel builds its required-screen state from the navigation arguments held
 * in a SavedStateHandle.
 */
package app.signin

import androidx.lifecycle.SavedStateHandle
import app.strings.FormattedText
import app.twofa.TwoFaRequiredScreenUiState
import app.twofa.TwoFaViewModel
import com.meltelin.MeltelinPass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import validation.EmailValidator

@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    @Test
    fun enterEmailAcceptsOnlyAddressShapedText() {
        // Dots, plus-tags and subdomains are accepted. Rejected are empty text, no at sign,
        // nothing after the at sign, and a space where the at sign should be.
        assertTrue(EmailValidator.isValidEmail("ada@example.com"))
        assertTrue(EmailValidator.isValidEmail("first.last+pass@sub.example.org"))
        assertFalse(EmailValidator.isValidEmail(""))
        assertFalse(EmailValidator.isValidEmail("ada"))
        assertFalse(EmailValidator.isValidEmail("ada@"))
        assertFalse(EmailValidator.isValidEmail("ada example.com"))
    }

    @Test
    fun twoFaRequiredScreenFollowsTheGovArgumentOfItsRoute() {
        fun stateFor(args: Map<String, Any?>) =
            TwoFaViewModel(SavedStateHandle(args)).createBuilder().getState() as TwoFaRequiredScreenUiState

        val gov = stateFor(mapOf("loginToGov" to true))
        assertTrue(gov.isGovLogin)
        // The button text is a resource reference, so it is compared by resource id rather than by
        // rendered string.
        assertEquals(R.string.two_fa_set_up_two_fa, (gov.setUpButtonUiState.text as FormattedText).resId)
        assertFalse(gov.setUpButtonUiState.isLoading)
        assertTrue(gov.setUpButtonUiState.isEnabled)
        // A route without the argument is the standard (non-gov) login.
        assertFalse(stateFor(emptyMap()).isGovLogin)
    }
}
