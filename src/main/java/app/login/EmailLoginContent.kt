/*
 * Renders the enter-email login screen from an EnterEmailScreenParams. With i of 0 it draws a
 * colored surface whose content is a second EmailLoginContent with i of 1. That inner instance
 * lays out a box holding a column, with a header, title, subtitle, email field, continue button,
 * an acknowledgement link that depends on loginIntentState, an optional debug link and two
 * optional dialogs, followed by a banner box. All text, flags and dialog visibility are read from
 * viewModel.state during the pass. User actions reach the view model or callback through callback
 * objects that are kept between passes and rebuilt only when the composer.f or composer.h checks
 * on their captured objects come back true. The email text lives in one MutableState from o1.j.c,
 * which the field, keyboard action, value handler, continue action and debug link all capture.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.KeyboardType
import app.compose.ComposeHelpers
import app.expandable.PassScreens
import app.expandable.OutlinedTextInput
import app.res.StringResources
import app.login.ActionForwarder
import app.ui3.j5_2
import app.ui3.v4_2
import androidx.compose.runtime.MutableState
import app.widget.compat.v2_2
import app.widget.compat.z0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import r2.n1_2
import ui.theme.Themes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

/**
 * Composable body of the enter-email screen.
 * [i] selects the part to render: 0 is the outer surface, any other value its inner content.
 */
class EmailLoginContent(
    val viewModel: EnterEmailScreenParams,
    val context: Context,
    val callback: Function1<Any?, Any?>,
    val i: Int,
) : au.p_2 {

    /**
     * Both branches wrap composerArg with f1.s_2.of, cast changedArg to Int and return Unit.
     * Branch 0 builds its content as a new instance with i = 1, so the non-zero branch is the only
     * one reached through that nested instance.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The same shape object is passed to r_2.h for the background in both branches, so the
        // outer surface and the inner box use one outline.
        val shape: Shape = y1.g0_2.a
        when (i) {
            0 -> {
                val composer = f1.s_2.of(composerArg)
                val changed = changedArg as Int
                // Drawing runs only when composer.O returns true. It gets changed and 1, plus
                // whether the low two bits differ from 2. For example, changed = 2 gives (2 and 3)
                // = 2, so the second argument is false, while changed = 1 gives 1 and true. A
                // false result leads to composer.R() instead.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The surface color is field n of the c1.f0_2 value read through
                    // composer.j(c1.g0_2.a). The inner branch reads field p of the same kind of
                    // value for its box.
                    val backgroundColor = (composer.j(c1.g0_2.a) as c1.f0_2).n
                    // The content given to v4_2.a is a new EmailLoginContent with the same
                    // viewModel, context and callback but i = 1, wrapped by n1.g_2.c with a fixed
                    // key. The fourth float, 24f, is the only non-zero padding value passed to
                    // a_2.p here.
                    v4_2.a(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.r_2.h(r1.o_2.a, backgroundColor, shape),
                            0.0f, 0.0f, 0.0f, 24f, 7
                        ),
                        null, 0L, 0L, 0.0f, 0.0f,
                        n1.g_2.c(-907779028, EmailLoginContent(viewModel, context, callback, 1), composer),
                        composer, 12582912, 126
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = f1.s_2.of(composerArg)
                val changed = changedArg as Int
                // Same gate as the surface branch. Everything up to the final banner node runs
                // only when it passes.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // colorSchemeLocal is reused for the subtitle color, all three acknowledgement
                    // link styles and the debug text color, so every color in this branch is read
                    // through composer.j with the same key.
                    val colorSchemeLocal: v2_2 = c1.g0_2.a
                    val screenColor = (composer.j(colorSchemeLocal) as c1.f0_2).p
                    val baseModifier = r1.o_2.a
                    val backgroundModifier: Modifier = androidx.compose.foundation.r_2.h(baseModifier, screenColor, shape)
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    // The background element comes first and the fillMaxSize element is appended
                    // after it with then.
                    val boxModifier: Modifier = backgroundModifier.then(fillMaxSize)
                    val contentAlignment: Alignment = r1.c_2.O
                    // The box measure policy comes from b0.n_2.d with contentAlignment and false.
                    // The banner box reuses that same pair.
                    val boxPolicy: MeasurePolicy = b0.n_2.d(contentAlignment, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals: CompositionLocalMap = composer.l()
                    val boxMaterialized: Modifier = r1.a_2.c(composer, boxModifier)
                    val nodeFactory: () -> Any? = q2.j.b
                    // Node sequence used four times in this branch (box, outer column, padded
                    // column, banner box): composer.b0, then composer.k(nodeFactory) when
                    // composer.S is true or composer.k0 otherwise, then measure policy, locals,
                    // key hash and materialized modifier, each through f1.t_2.A with the matching
                    // q2.j setter. The hash, locals and materialized modifier are all taken before
                    // b0 is called.
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy: Function2<*, *, *> = q2.j.e
                    f1.t_2.A(setMeasurePolicy, composer, boxPolicy)
                    val setLocals: Function2<*, *, *> = q2.j.d
                    f1.t_2.A(setLocals, composer, boxLocals)
                    val setKeyHash: Function2<*, *, *> = q2.j.f
                    // The key hash goes through ComposeHelpers.applyCompositeKeyHash only when
                    // composer.S is true or the value returned by composer.L() differs from
                    // boxHash. Otherwise nothing is written for it.
                    if (composer.S || composer.L() != boxHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier: Function2<*, *, *> = q2.j.c
                    // The modifier is set last, after policy, locals and key hash, in the same
                    // order as for the other three nodes.
                    f1.t_2.A(setModifier, composer, boxMaterialized)

                    // Outer column
                    val columnModifier: Modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    // horizontalAlignment and verticalArrangement are shared by the outer and the
                    // padded column. Both column policies are built by b0.r_2.a with the same two
                    // values and 48.
                    val horizontalAlignment: Alignment.Horizontal = r1.c_2.b0
                    val verticalArrangement: Arrangement.Vertical = b0.i_2.c
                    val columnPolicy: MeasurePolicy = b0.r_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals: CompositionLocalMap = composer.l()
                    val columnMaterialized: Modifier = r1.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(setMeasurePolicy, composer, columnPolicy)
                    f1.t_2.A(setLocals, composer, columnLocals)
                    if (composer.S || composer.L() != columnHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    f1.t_2.A(setModifier, composer, columnMaterialized)

                    // An empty array is passed as the inputs to o1.j.c, so emailFactory and the
                    // composer are the only arguments that can differ between passes.
                    val saveableInputs = arrayOf<Any?>()
                    // Kotlin's infix or evaluates both operands, so composer.f(viewModel) and
                    // composer.h(context) are both called on every pass, even when the first is
                    // already true. The same holds for every combined flag below.
                    val emailInvalid = composer.f(viewModel) or composer.h(context)
                    // Cache pattern used for every callback in this branch: the value returned by
                    // composer.L() is kept unless the flag is true or it is the same object (===)
                    // as f1.n_2.a. Only then is a new object built and passed to composer.h0.
                    var emailFactory = composer.L()
                    val emptyValue: f1.h_2 = f1.n_2.a
                    if (emailInvalid || emailFactory === emptyValue) {
                        // The factory is foundation.s_2 built from viewModel, kind 2 and context.
                        // o1.j.c receives it cast to au.a_2, and the result is cast to
                        // MutableState and shared by every email-related callback below.
                        emailFactory = androidx.compose.foundation.s_2(viewModel, 2, context)
                        composer.h0(emailFactory)
                    }
                    val email: MutableState<Any?> = o1.j.c(saveableInputs, emailFactory as au.a_2, composer, 0) as MutableState<Any?>
                    // The controller read through composer.j(n1_2.p) is captured only by the
                    // keyboard action.
                    val keyboardController = composer.j(n1_2.p) as SoftwareKeyboardController
                    // initialState and state both read viewModel.state. They are separate reads
                    // of the same property.
                    val initialState = viewModel.state
                    val state = viewModel.state
                    val accountType = initialState.loginIntentState
                    // basicAccount holds SsoMode.INSTANCE. The debug-link condition compares
                    // against it as well, so SsoMode also keeps the debug link hidden.
                    val basicAccount = SsoMode.INSTANCE
                    val showHeaderFlag: Boolean
                    // The header flag is true when initialState.loginIntentState is SsoMode or
                    // state.loginIntentState is AccountKind. For example, NonGovAccount gives
                    // false. Both values are read from viewModel.state.
                    if (accountType != basicAccount && state.loginIntentState != AccountKind.INSTANCE) {
                        showHeaderFlag = false
                    } else {
                        showHeaderFlag = true
                    }
                    // The header is the first child of the outer column, placed before the padded
                    // content column is opened.
                    show(composer) { PassScreens.GovLoginButton(selected = showHeaderFlag) }

                    // Inner padded column
                    val sidePadding = 24f
                    // The padded column starts from the fillMaxSize element, not baseModifier, and
                    // gives a_2.n the 24f sidePadding as its first float, with 0f after it.
                    val contentModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.n(fillMaxSize, sidePadding, 0.0f, 2)
                    val contentPolicy: MeasurePolicy = b0.r_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val contentHash = composer.T.hashCode()
                    val contentLocals: CompositionLocalMap = composer.l()
                    val contentMaterialized: Modifier = r1.a_2.c(composer, contentModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(setMeasurePolicy, composer, contentPolicy)
                    f1.t_2.A(setLocals, composer, contentLocals)
                    if (composer.S || composer.L() != contentHash) {
                        ComposeHelpers.applyCompositeKeyHash(contentHash, composer, contentHash, setKeyHash)
                    }
                    f1.t_2.A(setModifier, composer, contentMaterialized)

                    // The title is full width from c_2.c(baseModifier, 1.0f), and sidePadding is
                    // passed as the second float to a_2.p, so changing sidePadding moves the title
                    // as well as the side padding.
                    val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        0.0f, sidePadding, 0.0f, 0.0f, 13
                    )
                    // Title and subtitle both take their styles from Themes.getTypography on each
                    // pass, title and body respectively.
                    val titleStyle: TextStyle = Themes.getTypography(composer).title
                    j5_2.b(
                        StringResources.stringResource(com.meltelin.MeltelinPass.R.string.enter_email_title, composer),
                        titleModifier, 0L, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, titleStyle, composer,
                        48, 0, 130044
                    )
                    // smallSpacing (6f) appears twice: as the fourth float of the subtitle padding
                    // and as the second float of the field padding.
                    val subtitleBase: Modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val smallSpacing = 6f
                    val subtitleModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.p(subtitleBase, 0.0f, 40f, 0.0f, smallSpacing, 5)
                    val bodyStyle: TextStyle = Themes.getTypography(composer).body
                    // The subtitle passes color field s explicitly, while the title passes 0L in
                    // that position. The debug link later reads field s again.
                    val secondaryTextColor = (composer.j(colorSchemeLocal) as c1.f0_2).s
                    j5_2.b(
                        StringResources.stringResource(com.meltelin.MeltelinPass.R.string.enter_email_text, composer),
                        subtitleModifier, secondaryTextColor, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0,
                        bodyStyle, composer, 48, 0, 130040
                    )

                    // Email input
                    val fieldModifier: Modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        0.0f, smallSpacing, 0.0f, 0.0f, 13
                    )
                    // emailValue is read once per pass from the shared state and cast to String
                    // before being handed to the field.
                    val emailValue = email.value as String
                    val keyboardOptions = k0.q0_2.a(k0.q0_2.d, 0, 6, 119)
                    // The keyboard action is rebuilt when composer.f reports true for
                    // keyboardController, viewModel or email. It is foundation.s_2 with kind 0,
                    // cast to au.l_2 and placed as the third argument of k0.p0_2.
                    val keyboardActionInvalid =
                        composer.f(keyboardController) or composer.f(viewModel) or composer.f(email)
                    var keyboardAction = composer.L()
                    if (keyboardActionInvalid || keyboardAction === emptyValue) {
                        keyboardAction = androidx.compose.foundation.s_2(keyboardController, viewModel, email, 0)
                        composer.h0(keyboardAction)
                    }
                    val onKeyboardAction = keyboardAction as au.l_2
                    val keyboardActions = k0.p0_2(null, null, onKeyboardAction, 59)
                    val hint = StringResources.stringResource(
                        com.meltelin.MeltelinPass.R.string.enter_email_input_hint, composer
                    )
                    // isEmailError takes state.isInputEnabled and goes to OutlinedTextInput as the
                    // fifth positional argument, after emailError.
                    val isEmailError = state.isInputEnabled
                    // errorText, like every text field read from state below, becomes a string
                    // through composeText with composer.composer.
                    val emailError = state.errorText.composeText(composer.composer)
                    val valueChangeInvalid = composer.f(viewModel) or composer.f(email)
                    var onValueChange = composer.L()
                    if (valueChangeInvalid || onValueChange === emptyValue) {
                        // The value handler is foundation.s_2 with viewModel, kind 6 and email.
                        // The lambda given to OutlinedTextInput casts it to au.l_2 on each call
                        // and forwards the new string.
                        onValueChange = androidx.compose.foundation.s_2(viewModel, 6, email)
                        composer.h0(onValueChange)
                    }
                    show(composer) {
                        OutlinedTextInput(
                            fieldModifier, emailValue, hint, emailError, isEmailError,
                            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                            keyboardType = KeyboardType.Email, onValueChange = { value: String -> (onValueChange as au.l_2).invoke(value) }
                        )
                    }

                    // Continue button
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        0.0f, 10f, 0.0f, 0.0f, 13
                    )
                    // Button text and enabled flag both come from state.nextButtonUiState. The
                    // continue handler is foundation.s_2 with viewModel, kind 3 and email, cast to
                    // () -> Unit for ActionButton.
                    val buttonText = state.nextButtonUiState.text.composeText(composer.composer)
                    val buttonEnabled = state.nextButtonUiState.isEnabled
                    val continueInvalid = composer.f(viewModel) or composer.f(email)
                    var onContinue = composer.L()
                    if (continueInvalid || onContinue === emptyValue) {
                        onContinue = androidx.compose.foundation.s_2(viewModel, 3, email)
                        composer.h0(onContinue)
                    }
                    show(composer) {
                        PassScreens.ActionButton(buttonText, onContinue as () -> Unit, buttonModifier, enabled = buttonEnabled)
                    }

                    // Login acknowledgement text, depending on the account type
                    if (state.loginIntentState == EmailFieldFocus.INSTANCE) {
                        // Each composer.X in this branch is matched by one composer.p(false)
                        // before the branch ends, innermost first: the one after finally pairs
                        // with X(684457551), the one after builder.e with X(684452608), and the
                        // one after TopBar with this call.
                        composer.X(-256970147)
                        val linkModifier: Modifier =
                            androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                        composer.X(684452608)
                        // Text order: part one is appended plainly, part two is appended between
                        // builder.d (which receives the Clickable) and builder.c, part three is
                        // appended plainly, and builder.e returns the AnnotatedString.
                        val builder = b3.d_2()
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_one, composer
                            )
                        )
                        composer.X(684457551)
                        val linkInvalid = composer.f(viewModel)
                        var linkListener = composer.L()
                        if (linkInvalid || linkListener === emptyValue) {
                            // CallbackDispatcher kind 0 is rebuilt only when composer.f(viewModel)
                            // returns true.
                            linkListener = CallbackDispatcher(viewModel, 0)
                            composer.h0(linkListener)
                        }
                        val onLinkClick = linkListener as LinkInteractionListener
                        // The style passes color field d from the color scheme to b3.f0_2. The
                        // same construction is repeated in the other two text branches.
                        val linkStyles = TextLinkStyles(
                            b3.f0_2(
                                (composer.j(colorSchemeLocal) as c1.f0_2).d, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534
                            ),
                            null, null, null
                        )
                        // Each tag is paired with a matching CallbackDispatcher kind:
                        // "GOV_LOGIN_ACK_CTA" with 0 in the EmailFieldFocus branch and 2 in the
                        // NonGovAccount branch, "NON_GOV_LOGIN_ACK_CTA" with 1 (AccountKind). "DEBUG_CTA"
                        // is paired with ValueListener.
                        val linkIndex = builder.d(LinkAnnotation.Clickable("GOV_LOGIN_ACK_CTA", linkStyles, onLinkClick))
                        // builder.c(linkIndex) is in finally, so the index returned by builder.d
                        // is passed to it even if the string lookup throws.
                        try {
                            builder.b(
                                StringResources.stringResource(
                                    com.meltelin.MeltelinPass.R.string.gov_login_cta_component_two, composer
                                )
                            )
                        } finally {
                            builder.c(linkIndex)
                        }
                        composer.p(false)
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_three, composer
                            )
                        )
                        val annotated: AnnotatedString = builder.e()
                        composer.p(false)
                        // The finished text goes to LoginScreen.TopBar, with 20f as the second
                        // float of its padding.
                        LoginScreen.TopBar(linkModifier, annotated, composer, 6)
                        composer.p(false)
                    } else if (state.loginIntentState == AccountKind.INSTANCE) {
                        // Same steps as the EmailFieldFocus branch, with composer.X keys 684497644
                        // and 684502587, CallbackDispatcher kind 1, tag NON_GOV_LOGIN_ACK_CTA and
                        // non_gov_login_cta_component_two for the middle part.
                        composer.X(-255574031)
                        val linkModifier: Modifier =
                            androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                        composer.X(684497644)
                        val builder = b3.d_2()
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_one, composer
                            )
                        )
                        composer.X(684502587)
                        val linkInvalid = composer.f(viewModel)
                        var linkListener = composer.L()
                        if (linkInvalid || linkListener === emptyValue) {
                            linkListener = CallbackDispatcher(viewModel, 1)
                            composer.h0(linkListener)
                        }
                        val onLinkClick = linkListener as LinkInteractionListener
                        val linkStyles = TextLinkStyles(
                            b3.f0_2(
                                (composer.j(colorSchemeLocal) as c1.f0_2).d, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534
                            ),
                            null, null, null
                        )
                        val linkIndex = builder.d(LinkAnnotation.Clickable("NON_GOV_LOGIN_ACK_CTA", linkStyles, onLinkClick))
                        try {
                            builder.b(
                                StringResources.stringResource(
                                    com.meltelin.MeltelinPass.R.string.non_gov_login_cta_component_two, composer
                                )
                            )
                        } finally {
                            builder.c(linkIndex)
                        }
                        composer.p(false)
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_three, composer
                            )
                        )
                        val annotated: AnnotatedString = builder.e()
                        composer.p(false)
                        LoginScreen.TopBar(linkModifier, annotated, composer, 6)
                        composer.p(false)
                    } else if (state.loginIntentState == NonGovAccount.INSTANCE) {
                        // Shows the same text as the EmailFieldFocus branch, including
                        // gov_login_cta_component_two for the middle part. Only the composer.X
                        // keys and the CallbackDispatcher kind, 2, differ.
                        composer.X(-254166724)
                        val linkModifier: Modifier =
                            androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                        composer.X(684543041)
                        val builder = b3.d_2()
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_one, composer
                            )
                        )
                        composer.X(684547984)
                        val linkInvalid = composer.f(viewModel)
                        var linkListener = composer.L()
                        if (linkInvalid || linkListener === emptyValue) {
                            linkListener = CallbackDispatcher(viewModel, 2)
                            composer.h0(linkListener)
                        }
                        val onLinkClick = linkListener as LinkInteractionListener
                        val linkStyles = TextLinkStyles(
                            b3.f0_2(
                                (composer.j(colorSchemeLocal) as c1.f0_2).d, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534
                            ),
                            null, null, null
                        )
                        val linkIndex = builder.d(LinkAnnotation.Clickable("GOV_LOGIN_ACK_CTA", linkStyles, onLinkClick))
                        try {
                            builder.b(
                                StringResources.stringResource(
                                    com.meltelin.MeltelinPass.R.string.gov_login_cta_component_two, composer
                                )
                            )
                        } finally {
                            builder.c(linkIndex)
                        }
                        composer.p(false)
                        builder.b(
                            StringResources.stringResource(
                                com.meltelin.MeltelinPass.R.string.gov_non_gov_login_cta_component_three, composer
                            )
                        )
                        val annotated: AnnotatedString = builder.e()
                        composer.p(false)
                        LoginScreen.TopBar(linkModifier, annotated, composer, 6)
                        composer.p(false)
                    } else {
                        composer.X(-268164216)
                        composer.p(false)
                    }

                    // Debug link
                    if (state.showDebug && state.loginIntentState != basicAccount) {
                        // The debug link needs state.showDebug and a loginIntentState other than
                        // SsoMode. Its outermost composer.X is closed by the composer.p(false)
                        // after the if/else, which both branches reach, so neither branch closes
                        // that one itself.
                        composer.X(-252678786)
                        val linkModifier: Modifier =
                            androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                        val captionStyle: TextStyle = Themes.getTypography(composer).caption
                        val debugTextColor = (composer.j(colorSchemeLocal) as c1.f0_2).s
                        composer.X(684596056)
                        val builder = b3.d_2()
                        composer.X(684597851)
                        // ValueListener is rebuilt when composer.f reports true for callback or
                        // email. It captures the screen's callback and the shared email state, not
                        // viewModel.
                        val linkInvalid = composer.f(callback) or composer.f(email)
                        var linkListener = composer.L()
                        if (linkInvalid || linkListener === emptyValue) {
                            linkListener = ValueListener(callback, email, 0)
                            composer.h0(linkListener)
                        }
                        val onLinkClick = linkListener as LinkInteractionListener
                        val linkStyles = TextLinkStyles(
                            b3.f0_2(
                                0L, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, m3.l_2.b, null, 61439
                            ),
                            null, null, null
                        )
                        // The whole debug text is appended between builder.d and builder.c, with
                        // nothing before or after it.
                        val linkIndex = builder.d(LinkAnnotation.Clickable("DEBUG_CTA", linkStyles, onLinkClick))
                        try {
                            builder.b(state.debugButtonState.text.composeText(composer.composer))
                        } finally {
                            builder.c(linkIndex)
                        }
                        composer.p(false)
                        val annotated: AnnotatedString = builder.e()
                        composer.p(false)
                        // The debug text is drawn with j5_2.c in the caption style and color field
                        // s, not through LoginScreen.TopBar like the acknowledgement text.
                        j5_2.c(
                            annotated, linkModifier, debugTextColor, 0L, 0L, m3.k_2(5), 0L, 0, false, 0, 0,
                            null, null, captionStyle, composer, 48, 261112
                        )
                    } else {
                        composer.X(-268164216)
                    }
                    composer.p(false)

                    // Choice dialog
                    if (state.govLoginAcknowledgementDialogState.show) {
                        // The choice dialog reads five texts from
                        // govLoginAcknowledgementDialogState. It also gets two ActionForwarder
                        // objects, kinds 0 and 1, each cached separately under its own
                        // composer.f(viewModel) check.
                        composer.X(-251242959)
                        val dialogTitle = state.govLoginAcknowledgementDialogState.title.composeText(composer.composer)
                        val dialogMessage = state.govLoginAcknowledgementDialogState.text.composeText(composer.composer)
                        val primaryLabel = state.govLoginAcknowledgementDialogState.bulletOneText.composeText(composer.composer)
                        val secondaryLabel = state.govLoginAcknowledgementDialogState.bulletTwoText.composeText(composer.composer)
                        val footer = state.govLoginAcknowledgementDialogState.bulletThreeText.composeText(composer.composer)
                        val firstInvalid = composer.f(viewModel)
                        var firstAction = composer.L()
                        if (firstInvalid || firstAction === emptyValue) {
                            firstAction = ActionForwarder(viewModel, 0)
                            composer.h0(firstAction)
                        }
                        // onFirst is cast to functions.Action here and then to () -> Unit for
                        // ProfileCard. secondAction is cast only once, to () -> Unit.
                        val onFirst = firstAction as functions.Action
                        val secondInvalid = composer.f(viewModel)
                        var secondAction = composer.L()
                        if (secondInvalid || secondAction === emptyValue) {
                            secondAction = ActionForwarder(viewModel, 1)
                            composer.h0(secondAction)
                        }
                        show(composer) {
                            PassScreens.ProfileCard(
                                onFirst as () -> Unit, secondAction as () -> Unit, dialogTitle, dialogMessage,
                                primaryLabel, secondaryLabel, footer
                            )
                        }
                    } else {
                        composer.X(-268164216)
                    }
                    composer.p(false)

                    // Info dialog
                    if (state.logoutDialogState.show) {
                        // The info dialog uses logoutDialogState with ActionForwarder kinds 2 and
                        // 3, passed as functions.Action to LoginScreen.ConfirmDialog. Its check is
                        // independent of the choice dialog, so both can be composed in the same
                        // pass.
                        composer.X(-250317795)
                        val dialogTitle = state.logoutDialogState.title.composeText(composer.composer)
                        val dialogMessage = state.logoutDialogState.text.composeText(composer.composer)
                        val firstInvalid = composer.f(viewModel)
                        var firstAction = composer.L()
                        if (firstInvalid || firstAction === emptyValue) {
                            firstAction = ActionForwarder(viewModel, 2)
                            composer.h0(firstAction)
                        }
                        val onFirst = firstAction as functions.Action
                        val secondInvalid = composer.f(viewModel)
                        var secondAction = composer.L()
                        if (secondInvalid || secondAction === emptyValue) {
                            secondAction = ActionForwarder(viewModel, 3)
                            composer.h0(secondAction)
                        }
                        LoginScreen.ConfirmDialog(onFirst, secondAction as functions.Action, dialogTitle, dialogMessage, composer, 0)
                    } else {
                        composer.X(-268164216)
                    }
                    composer.p(false)
                    // This branch has four composer.b0 calls and four composer.p(true) calls.
                    // These two pair with the padded column and then the outer column, so the
                    // banner node below follows the outer column within the box. The final p(true)
                    // pairs with that box.
                    composer.p(true)
                    composer.p(true)

                    // Animated bottom box with the banner
                    val bannerModifier: Modifier = androidx.compose.animation.c_2.a(baseModifier)
                    val bannerPolicy: MeasurePolicy = b0.n_2.d(contentAlignment, false)
                    val bannerHash = composer.T.hashCode()
                    val bannerLocals: CompositionLocalMap = composer.l()
                    val bannerMaterialized: Modifier = r1.a_2.c(composer, bannerModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(setMeasurePolicy, composer, bannerPolicy)
                    f1.t_2.A(setLocals, composer, bannerLocals)
                    if (composer.S || composer.L() != bannerHash) {
                        ComposeHelpers.applyCompositeKeyHash(bannerHash, composer, bannerHash, setKeyHash)
                    }
                    f1.t_2.A(setModifier, composer, bannerMaterialized)
                    // HapticButton receives state.bannerState unchanged.
                    show(composer) { PassScreens.HapticButton(state.bannerState) }
                    composer.p(true)
                    composer.p(true)
                } else {
                    // When composer.O returns false, only composer.R() runs, and viewModel.state
                    // is not read in this pass.
                    composer.R()
                }
                return Unit
            }
        }
    }
}

/** Draws [content] (one of the tree's composables) with the composer this body drives. */
@Suppress("UNCHECKED_CAST")
private fun show(composer: f1.s_2, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
