/*
 * Draws the phone verification screen as a callable that takes a composer object and a
 * changed-flags Int. Variant 0 builds the page: a background root holding a column with the
 * government-login button and a form, then a banner row. The form has the title, the text with the
 * masked number, the code field, a continue button and a resend button. Any other variant wraps a
 * variant-0 instance inside v4_2.a. All shown values come from screen.uiState, read once per call.
 * Every user action goes back through screen, and the typed code lives in a MutableState created
 * here rather than in uiState.
 */
package app.phoneverification

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.compose.ComposeHelpers
import app.expandable.OutlinedTextInput
import app.expandable.PassScreens
import app.res.StringResources
import app.ui3.j5_2
import app.ui3.v4_2
import com.meltelin.MeltelinPass.R
import f1.t_2
import androidx.compose.runtime.MutableState
import ui.theme.Themes

/**
 * Being a (Any?, Any?) -> Any? function lets a variant-0 instance be passed to n1.g_2.c as content
 * in the other branch, while screen supplies both the state that is read and the callbacks that
 * are fired.
 */
class PhoneVerificationContent(
    private val screen: PhoneVerificationCallbacks,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    /**
     * changedArg is cast to Int, so any other type throws ClassCastException; both branches return
     * Unit, variant 0 drawing the page and every other value drawing the wrapper.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both branches share these two values: the same shape and base modifier start every
        // background and size chain below.
        val shape = y1.g0_2.a
        val modifier = r1.o_2.a
        when (variant) {
            0 -> {
                val composer = f1.s_2.of(composerArg)
                val changed = changedArg as Int
                // The first argument keeps only bit 0 of changed, and the second is true unless
                // the low two bits equal 2: changed 2 gives (0, false), changed 3 gives (1, true);
                // when O returns false the body is bypassed for the R call.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val colorSchemeLocal = c1.g0_2.a
                    // The background color is field p of the value read for colorSchemeLocal; the
                    // wrapper branch reads field n of the same type.
                    val backgroundModifier = androidx.compose.foundation.r_2.h(
                        modifier, (composer.j(colorSchemeLocal) as c1.f0_2).p, shape)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val rootModifier = backgroundModifier.then(fillMaxSize)
                    val contentAlignment = r1.c_2.O
                    val rootPolicy = b0.n_2.d(contentAlignment, false)
                    // Each block repeats one sequence: take composer.T's hash and composer.l(),
                    // combine the modifier through r1.a_2.c, call b0, then use constructor when
                    // composer.S is set or k0 otherwise, and finally give policy, locals and
                    // modifier to t_2.A with the q2.j setters.
                    val rootKeyHash = composer.T.hashCode()
                    val rootLocals = composer.l()
                    val rootMaterialized = r1.a_2.c(composer, rootModifier)
                    val constructor = q2.j.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = q2.j.e
                    t_2.A(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = q2.j.d
                    t_2.A(setLocals, composer, rootLocals)
                    val setKeyHash = q2.j.f
                    // The hash is applied only when composer.S is set or composer.L() differs from
                    // rootKeyHash; with S false and equal values the call is skipped.
                    if (composer.S || composer.L() != rootKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = q2.j.c
                    t_2.A(setModifier, composer, rootMaterialized)

                    // This is the same c_2.c(modifier, 1.0f) call used for fullWidth and the inner
                    // width chains further down.
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontalAlignment = r1.c_2.b0
                    val verticalArrangement = b0.i_2.c
                    // The form block passes identical arguments, so the column and the form get
                    // policies built the same way.
                    val columnPolicy = b0.r_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = r1.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, columnPolicy)
                    t_2.A(setLocals, composer, columnLocals)
                    if (composer.S || composer.L() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, columnMaterialized)
                    val uiState = screen.uiState
                    // isGovLogin comes from the saved-state key loginToGov and is false when that
                    // key is missing.
                    show(composer) { PassScreens.GovLoginButton(selected = uiState.isGovLogin) }

                    // This chain starts from fillMaxSize, unlike the others, which start from the
                    // base modifier.
                    val formModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 24f, 0.0f, 2)
                    val formPolicy = b0.r_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val formKeyHash = composer.T.hashCode()
                    val formLocals = composer.l()
                    val formMaterialized = r1.a_2.c(composer, formModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, formPolicy)
                    t_2.A(setLocals, composer, formLocals)
                    if (composer.S || composer.L() != formKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(formKeyHash, composer, formKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, formMaterialized)

                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The resend row passes this same value in the same slot of a_2.p, so changing
                    // it moves both the title and that row.
                    val topPadding = 25f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val titleStyle = Themes.getTypography(composer).title
                    j5_2.b(StringResources.stringResource(R.string.two_fa_phone_verification_title, composer), titleModifier, 0L, 0L,
                        null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044)

                    val textModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 40f, 0.0f, 6f, 5)
                    val textStyle = Themes.getTypography(composer).body
                    val textColor = (composer.j(colorSchemeLocal) as c1.f0_2).s
                    // The view model fills this with the last four characters of the URL-decoded
                    // phoneNumber argument; a shorter number is used whole, and a missing one
                    // gives empty text.
                    val maskedPhoneNumber = uiState.phoneNumberLastFourDigits
                    val sendNewCodeButton = uiState.sendNewCodeButtonUiState
                    val continueButton = uiState.nextButtonUiState
                    // composeText turns the masked number into text, which becomes the only format
                    // argument of two_fa_phone_verification_text.
                    val formatArgs = arrayOf<Any?>(maskedPhoneNumber.composeText(composer.composer))
                    j5_2.b(StringResources.stringResource(R.string.two_fa_phone_verification_text, formatArgs, composer), textModifier,
                        textColor, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040)

                    // The entered code survives recreation of the screen
                    val noInputs = arrayOfNulls<Any>(0)
                    // Every lambda below follows this caching pattern: composer.L() is compared by
                    // identity with f1.n_2.a, and a new value is built and passed to h0 only on a
                    // match or an invalid flag; otherwise the earlier object is reused.
                    var initializer = composer.L()
                    val empty = f1.n_2.a
                    if (initializer === empty) {
                        initializer = au.a_2 { mutableStateOf("") }
                        composer.h0(initializer)
                    }
                    // noInputs is an empty array, so only the initializer is supplied; the result
                    // is cast unchecked to MutableState<String>.
                    val codeState = o1.j.c(noInputs, initializer as au.a_2, composer, 48) as MutableState<String>

                    val fieldModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 14f, 1)
                    // The code is read once for this pass and given to the field as its value,
                    // while the lambdas read codeState.value again when invoked, so they submit
                    // the latest text rather than this snapshot.
                    val code = codeState.value
                                        // This is empty until verification throws
                                        // SmsVerificationOtpInvalidException, and it then holds
                                        // the invalid-code message; the view model's code-change
                                        // event resets it to EmptyText.
                                        val errorText = uiState.errorText.composeText(composer.composer)
                    // Using or instead of || means composer.f runs for both screen and codeState
                    // on every pass, even when the first already reports true.
                    val codeChangeInvalid = composer.f(screen) or composer.f(codeState)
                    var onCodeChange = composer.L()
                    if (codeChangeInvalid || onCodeChange === empty) {
                        // A non-String argument makes the cast throw; only codeState changes, and
                        // nothing is sent to screen.
                        onCodeChange = au.l_2 { newCode ->
                            codeState.value = newCode as String
                            Unit
                        }
                        composer.h0(onCodeChange)
                    }
                    val doneInvalid = composer.f(screen) or composer.f(codeState)
                    var onDone = composer.L()
                    // The keyboard's Done action and the continue button build separate lambdas
                    // with the same body, each submitting codeState.value through
                    // screen.onNextClick.
                    if (doneInvalid || onDone === empty) {
                        onDone = au.a_2 { screen.onNextClick(codeState.value) }
                        composer.h0(onDone)
                    }
                    show(composer) {
                        // enabled follows isInputEnabled, which setLoading in the view model sets
                        // opposite to the loading flag, so the field locks while verification
                        // runs; the ImeAction.Done option makes the keyboard's Done action call
                        // onDone.
                        OutlinedTextInput(
                            modifier = fieldModifier, value = code, label = null, error = errorText,
                            enabled = uiState.isInputEnabled,
                            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { (onDone as au.a_2).invoke() }),
                            onValueChange = { (onCodeChange as au.l_2).invoke(it) },
                        )
                    }

                    val continueModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 5f, 0.0f, 0.0f, 13)
                    val continueLabel = continueButton.text.composeText(composer.composer)
                    // This holds nextButtonUiState.isLoading and goes to ActionButton as
                    // isLoading; setLoading turns it on while verifySms2FA runs.
                    val continueFailed = continueButton.isLoading
                    val continueEnabled = continueButton.isEnabled
                    val continueInvalid = composer.f(screen) or composer.f(codeState)
                    var onContinue = composer.L()
                    if (continueInvalid || onContinue === empty) {
                        onContinue = au.a_2 { screen.onNextClick(codeState.value) }
                        composer.h0(onContinue)
                    }
                    show(composer) {
                        PassScreens.ActionButton(continueLabel, { (onContinue as au.a_2).invoke() }, continueModifier,
                            isLoading = continueFailed, enabled = continueEnabled)
                    }

                    // This row uses the same topPadding value as the title.
                    val resendModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val resendPolicy = b0.n_2.d(contentAlignment, false)
                    val resendKeyHash = composer.T.hashCode()
                    val resendLocals = composer.l()
                    val resendMaterialized = r1.a_2.c(composer, resendModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, resendPolicy)
                    t_2.A(setLocals, composer, resendLocals)
                    if (composer.S || composer.L() != resendKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(resendKeyHash, composer, resendKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, resendMaterialized)
                    val resendLabel = sendNewCodeButton.text.composeText(composer.composer)
                    val resendFailed = sendNewCodeButton.isLoading
                    val resendEnabled = sendNewCodeButton.isEnabled
                    // Only screen is checked here, as onResend reads no codeState; a failure of
                    // the resend request becomes the error banner in the view model.
                    val resendInvalid = composer.f(screen)
                    var onResend = composer.L()
                    if (resendInvalid || onResend === empty) {
                        onResend = au.a_2 { screen.onSendNewCodeClick.invoke() }
                        composer.h0(onResend)
                    }
                    show(composer) {
                        PassScreens.ActionButton(resendLabel, { (onResend as au.a_2).invoke() }, Modifier,
                            isLoading = resendFailed, enabled = resendEnabled, outlined = true)
                    }
                    // Five blocks open with b0 (root, column, form, resend, banner) and five
                    // p(true) calls follow, three after the resend block and two after the banner,
                    // so adding or removing a block must keep both counts equal.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)

                    val bannerModifier = androidx.compose.animation.c_2.a(modifier)
                    val bannerPolicy = b0.n_2.d(contentAlignment, false)
                    val bannerKeyHash = composer.T.hashCode()
                    val bannerLocals = composer.l()
                    val bannerMaterialized = r1.a_2.c(composer, bannerModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, bannerPolicy)
                    t_2.A(setLocals, composer, bannerLocals)
                    if (composer.S || composer.L() != bannerKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(bannerKeyHash, composer, bannerKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, bannerMaterialized)
                    // bannerState starts as BannerState() and becomes generalErrorBanner() when
                    // verify or resend fails with anything other than the invalid-code exception.
                    show(composer) { PassScreens.HapticButton(uiState.bannerState) }
                    composer.p(true)
                    composer.p(true)
                } else {
                    // When O returns false, nothing is built and R is the only call made.
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = f1.s_2.of(composerArg)
                val changed = changedArg as Int
                if (composer.O(1 and changed, (changed and 3) != 2)) {
                    // This wraps a fresh variant-0 instance passed to n1.g_2.c with a fixed key
                    // and the composer, over a background using color field n.
                    v4_2.a(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.r_2.h(
                                modifier, (composer.j(c1.g0_2.a) as c1.f0_2).n, shape),
                            0.0f, 0.0f, 0.0f, 24f, 7),
                        null, 0L, 0L, 0.0f, 0.0f,
                        n1.g_2.c(1910302048, PhoneVerificationContent(screen, 0), composer),
                        composer, 12582912, 126)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}

private fun show(composer: f1.s_2, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
