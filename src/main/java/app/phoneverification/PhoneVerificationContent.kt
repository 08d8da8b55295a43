package app.phoneverification

import androidx.compose.runtime.mutableStateOf
import app.expandable.PassScreens
import app.expandable.SettingsComposables
import com.meltelin.MeltelinPass.R
import app.widget.compat.s_2
import app.widget.compat.t_2
import app.widget.compat.z0_2

/**
 * Variant 0 draws the screen body. Every other value wraps a new variant-0 instance for the same
 * screen inside an outer container.
 */
class PhoneVerificationContent(
    private val screen: PhoneVerificationCallbacks,
    private val variant: Int,
) : au.p_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val shape = y1.g0_2.a
        val modifier = r1.o_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                // When this check fails, nothing is emitted and composer.R() runs instead. Variant
                // 0 and the wrapper use the same test on changed.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val colorSchemeLocal = c1.g0_2.a
                    val backgroundModifier = androidx.compose.foundation.r_2.h(
                        modifier, (composer.j(colorSchemeLocal) as c1.f0_2).p, shape)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val rootModifier = backgroundModifier.d(fillMaxSize)
                    val contentAlignment = r1.c_2.O
                    val rootPolicy = b0.n_2.d(contentAlignment, false)
                    // Every container below follows the same sequence: b0, then create or k0, then
                    // policy, locals, key hash and modifier. Each b0 is matched by one p(true)
                    // further down.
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
                    // The key hash is written only when composer.S is set or the stored value
                    // differs from rootKeyHash.
                    if (composer.S || composer.L() != rootKeyHash) {
                        sc.h_2.r(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = q2.j.c
                    t_2.A(setModifier, composer, rootMaterialized)

                    // The column spans the full width, fraction 1.0f, inside the root box.
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontalAlignment = r1.c_2.b0
                    val verticalArrangement = b0.i_2.c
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
                        sc.h_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, columnMaterialized)
                    val uiState = screen.uiState
                    PassScreens.TopBar(0, composer, null, uiState.isLoginToGov)

                    // The form is nested in the column, so root, column and form all stay open
                    // until after the resend button.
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
                        sc.h_2.r(formKeyHash, composer, formKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, formMaterialized)

                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The same 25f spacing is reused above the resend button, so changing it moves
                    // both the title and the resend button.
                    val topPadding = 25f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val titleStyle = bo.a_2.c(composer).j
                    c1.j5_2.b(vp.a_2.D(R.string.two_fa_phone_verification_title, composer), titleModifier, 0L, 0L,
                        null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044)

                    val textModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 40f, 0.0f, 6f, 5)
                    val textStyle = bo.a_2.c(composer).a
                    val textColor = (composer.j(colorSchemeLocal) as c1.f0_2).s
                    val maskedPhoneNumber = uiState.maskedPhoneNumber
                    val sendNewCodeButton = uiState.sendNewCodeButtonUiState
                    val continueButton = uiState.continueButtonUiState
                    // The masked number is resolved to text first and then inserted as the only
                    // format argument of the explanatory string.
                    val formatArgs = arrayOf<Any?>(maskedPhoneNumber.asString(composer))
                    c1.j5_2.b(vp.a_2.E(R.string.two_fa_phone_verification_text, formatArgs, composer), textModifier,
                        textColor, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040)

                    // The entered code survives recreation of the screen
                    val noInputs = arrayOfNulls<Any>(0)
                    // The initializer is built only when the slot holds the empty marker, so later
                    // passes reuse the stored one.
                    var initializer = composer.L()
                    val empty = f1.n_2.a
                    if (initializer === empty) {
                        initializer = au.a_2 { mutableStateOf("") }
                        composer.h0(initializer)
                    }
                    // No inputs are passed, so nothing here resets the entered text. It starts as
                    // an empty string.
                    val codeState = o1.j.c(noInputs, initializer as au.a_2, composer, 48) as z0_2<String>

                    val fieldModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 14f, 1)
                    val code = codeState.value
                    val inputStyle = b3.n0_2.a(bo.a_2.c(composer).j, 0L, 0L, f3.r_2.U, null, null, 0L, 0L, null,
                        16777211)
                    val placeholderStyle = bo.a_2.c(composer).c
                    val errorText = uiState.errorMessage.asString(composer)
                    // The change handler is rebuilt only when screen or codeState is reported as
                    // changed, or when nothing is stored yet. Otherwise the field receives the
                    // same lambda.
                    val codeChangeInvalid = composer.f(screen) or composer.f(codeState)
                    var onCodeChange = composer.L()
                    if (codeChangeInvalid || onCodeChange === empty) {
                        onCodeChange = au.l_2 { newCode: String ->
                            codeState.value = newCode
                            Unit
                        }
                        composer.h0(onCodeChange)
                    }
                    val doneInvalid = composer.f(screen) or composer.f(codeState)
                    var onDone = composer.L()
                    if (doneInvalid || onDone === empty) {
                        // Reads codeState.value when invoked, not the captured code, so the
                        // keyboard action submits the latest text, even an empty one.
                        onDone = au.a_2 { screen.onAction(OnNextClick(codeState.value)) }
                        composer.h0(onDone)
                    }
                    SettingsComposables.CodeInputField(code, inputStyle, placeholderStyle, fieldModifier, errorText,
                        onCodeChange as au.l_2, onDone as au.a_2, composer, 3072)

                    val continueModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 5f, 0.0f, 0.0f, 13)
                    val continueLabel = continueButton.label.asString(composer)
                    val continueFailed = continueButton.hasFailed
                    val continueEnabled = continueButton.enabled
                    val continueInvalid = composer.f(screen) or composer.f(codeState)
                    var onContinue = composer.L()
                    if (continueInvalid || onContinue === empty) {
                        // Same action as onDone: the button and the keyboard submit identical
                        // OnNextClick values.
                        onContinue = au.a_2 { screen.onAction(OnNextClick(codeState.value)) }
                        composer.h0(onContinue)
                    }
                    PassScreens.ProgressButton(continueLabel, onContinue as au.a_2, continueModifier, continueFailed,
                        continueEnabled, false, null, null, composer, 384, 224)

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
                        sc.h_2.r(resendKeyHash, composer, resendKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, resendMaterialized)
                    val resendLabel = sendNewCodeButton.label.asString(composer)
                    val resendFailed = sendNewCodeButton.hasFailed
                    val resendEnabled = sendNewCodeButton.enabled
                    // Only screen is checked here because the resend action does not read the
                    // entered code.
                    val resendInvalid = composer.f(screen)
                    var onResend = composer.L()
                    if (resendInvalid || onResend === empty) {
                        onResend = au.a_2 { screen.onSendNewCode() }
                        composer.h0(onResend)
                    }
                    PassScreens.ProgressButton(resendLabel, onResend as au.a_2, null, resendFailed, resendEnabled,
                        true, null, null, composer, 196608, 196)
                    // Closes the resend box, the form and the column. The banner below is then a
                    // direct child of the root box, beside the column.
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
                        sc.h_2.r(bannerKeyHash, composer, bannerKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, bannerMaterialized)
                    PassScreens.BannerMessage(uiState.bannerMessageState, null, null, composer, 8, 6)
                    // Closes the banner box and then the root box, balancing the five b0 calls
                    // above.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.O(1 and changed, (changed and 3) != 2)) {
                    // The wrapper background takes the scheme's n color and the body takes the p
                    // color, both with the same shape.
                    c1.v4_2.a(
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
