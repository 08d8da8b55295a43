/*
 * Builds the link confirmation screen as a nested tree of layout nodes, drawing its text, icon and
 * button state from the screen model. With variant 0 the body emits a root box that holds an outer
 * column and, after it, a banner box. The outer column holds the government login button and an
 * inner column, which in turn holds the envelope icon, title, message, the send-another-email
 * button and the "log in another way" link row. Any other variant draws a coloured surface whose
 * content is a fresh variant-0 instance. Each node is opened with composer.b0() and later balanced
 * by composer.p(true), so the calls must stay paired in nesting order.
 */
package app.landevia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnAlign
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import app.compose.ComposeHelpers
import app.expandable.PassScreens
import app.magiclink.MagicLandeViaScreenModel
import app.res.PainterResources
import app.res.StringResources

import arrangement.RowPolicies

import b0.n_2

import app.ui3.a1_2
import app.ui3.j5_2
import app.ui3.v4_2

import com.meltelin.MeltelinPass.R

import app.widget.compat.s_2

import f1.t_2

import n1.g_2

import r1.o_2

import ui.theme.Themes

import y1.g0_2

/**
 * Composable lambdas of the link confirmation screen: [variant] 0 draws the screen content,
 * any other value draws the surface that hosts it.
 */
class LandeViaContent(
    val modifier: Modifier,
    val state: MagicLandeViaScreenModel,
    val loginAction: () -> Any?,
    val variant: Int
) : (s_2, Int) -> Unit {
    /**
     * Every pass either builds the whole tree for its variant or takes the composer.R() branch;
     * the two variants share only the locals read before the when.
     */
    override fun invoke(composerArg: s_2, changed: Int) {
        val composer = f1.s_2.of(composerArg)
        val rectangleShape = g0_2.a
        val modifierCompanion = o_2.a
        // The variant is fixed at construction, so one instance always draws the same branch.
        when (variant) {
            0 -> {
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false, while 0, 1 or 3 give true. When the call
                // returns false, the body skips everything and calls composer.R() instead.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val localColorScheme = c1.g0_2.a
                    // The root background takes field p of the colour scheme read through
                    // composer.j, painted in rectangleShape on the bare modifier companion.
                    val backgroundModifier = androidx.compose.foundation.r_2.h(
                        modifierCompanion,
                        (composer.j(localColorScheme) as c1.f0_2).p,
                        rectangleShape
                    )
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // fillMaxSize is kept as a value because the inner content column reuses it
                    // later.
                    val rootModifier = backgroundModifier.then(fillMaxSize)
                    val topStart = r1.c_2.O
                    // The same n_2.d(topStart, false) policy is built again for the icon, button
                    // and banner boxes, so all four boxes position their children the same way.
                    val rootPolicy = n_2.d(topStart, false)
                    // The key hash is taken before the node is opened, so the comparison below
                    // checks the hash this node held on earlier passes.
                    val rootKeyHash = composer.T.hashCode()
                    val rootLocals = composer.l()
                    val rootMaterialized = r1.a_2.c(composer, rootModifier)
                    val nodeFactory = q2.j.b
                    composer.b0()
                    // Every node uses this branch: composer.k(nodeFactory) when composer.S is set,
                    // otherwise composer.k0(). The same nodeFactory serves every node in the tree.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = q2.j.e
                    // Measure policy, locals, key hash and modifier are handed over in this order
                    // for every node. The materialized modifier is computed before b0 but applied
                    // last.
                    t_2.A(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = q2.j.d
                    t_2.A(setLocals, composer, rootLocals)
                    val setKeyHash = q2.j.f
                    // The hash step runs only when composer.S is set or composer.L() differs from
                    // the hash read for this node, so a node whose hash is unchanged skips it.
                    if (composer.S || composer.L() != rootKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = q2.j.c
                    t_2.A(setModifier, composer, rootMaterialized)

                    // Outer column
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val centerHorizontally = r1.c_2.b0
                    val arrangementTop = b0.i_2.c
                    // Both columns use top arrangement with horizontal centring, so their children
                    // stack downward from the top.
                    val columnPolicy = b0.r_2.a(arrangementTop, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = r1.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, columnPolicy)
                    t_2.A(setLocals, composer, columnLocals)
                    if (composer.S || composer.L() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, columnMaterialized)
                    // The UI state is read once per pass, and every child below takes its flags,
                    // texts and button states from this one snapshot.
                    val uiState = state.uiState
                    val loginToGov = uiState.isGovLogin
                    val sendAnotherEmailButton = uiState.emailMagicLinkButtonState
                    // The government login button sits in the outer column ahead of the inner
                    // column, so it stays outside the 24f-inset content area.
                    show(composer) { PassScreens.GovLoginButton(selected = loginToGov) }

                    // Inner content column
                    val contentModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 24f, 0.0f, 2)
                    // The inner column is built on fillMaxSize with 24f as its first value, rather
                    // than on the caller's modifier that the outer column used.
                    val contentPolicy = b0.r_2.a(arrangementTop, centerHorizontally, composer, 48)
                    val contentKeyHash = composer.T.hashCode()
                    val contentLocals = composer.l()
                    val contentMaterialized = r1.a_2.c(composer, contentModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, contentPolicy)
                    t_2.A(setLocals, composer, contentLocals)
                    if (composer.S || composer.L() != contentKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, contentMaterialized)

                    // Envelope icon box
                    val iconBoxModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, 25f, 0.0f, 0.0f, 13
                    )
                    val iconBoxPolicy = n_2.d(topStart, false)
                    val iconBoxKeyHash = composer.T.hashCode()
                    val iconBoxLocals = composer.l()
                    val iconBoxMaterialized = r1.a_2.c(composer, iconBoxModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, iconBoxPolicy)
                    t_2.A(setLocals, composer, iconBoxLocals)
                    if (composer.S || composer.L() != iconBoxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, iconBoxMaterialized)
                    val iconTint = (composer.j(localColorScheme) as c1.f0_2).q
                    // The envelope painter is drawn with tint field q of the scheme and no content
                    // description.
                    a1_2.a(PainterResources.painterResource(R.drawable.ic_envelope, composer), null, null, iconTint, composer, 48, 4)
                    // This closes the icon box, so the title that follows becomes a sibling of the
                    // box inside the inner column.
                    composer.p(true)

                    val titleBase = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // sectionSpacing is passed as the second value for the title, message, button
                    // box and link row, so changing it shifts all four at once.
                    val sectionSpacing = 40f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(titleBase, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
                    val titleStyle = Themes.getTypography(composer).title
                    // The title passes 0L where the message passes a colour, so only the message
                    // gets an explicit scheme colour (field s).
                    j5_2.b(
                        StringResources.stringResource(R.string.password_reset_link_confirmation_title, composer),
                        titleModifier, 0L, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044
                    )

                    // The message is the only child that passes a fourth value (6f) together with
                    // flag 5, unlike the 13 used by its siblings.
                    val messageModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, sectionSpacing, 0.0f, 6f, 5
                    )
                    val messageStyle = Themes.getTypography(composer).body
                    val messageColor = (composer.j(localColorScheme) as c1.f0_2).s
                    j5_2.b(
                        StringResources.stringResource(R.string.link_confirmation_text, composer),
                        messageModifier, messageColor, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130040
                    )

                    // Send another email button box
                    val buttonBoxModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        0.0f, sectionSpacing, 0.0f, 0.0f, 13
                    )
                    val buttonBoxPolicy = n_2.d(topStart, false)
                    val buttonBoxKeyHash = composer.T.hashCode()
                    val buttonBoxLocals = composer.l()
                    val buttonBoxMaterialized = r1.a_2.c(composer, buttonBoxModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, buttonBoxPolicy)
                    t_2.A(setLocals, composer, buttonBoxLocals)
                    if (composer.S || composer.L() != buttonBoxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(buttonBoxKeyHash, composer, buttonBoxKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, buttonBoxMaterialized)
                    // Text, loading and enabled flags all come from the same
                    // emailMagicLinkButtonState snapshot, so the button shows one consistent state
                    // per pass.
                    val sendAnotherEmailText = sendAnotherEmailButton.text.composeText(composer.composer)
                    val isLoading = sendAnotherEmailButton.isLoading
                    val isEnabled = sendAnotherEmailButton.isEnabled
                    // This compares state against what the composer holds, to decide whether the
                    // click lambda must be rebuilt.
                    val stateChanged = composer.f(state)
                    var onSendAnotherEmail = composer.L()
                    val emptyValue = f1.n_2.a
                    // A new lambda is made and passed to composer.h0 when state changed or when
                    // the value read back is f1.n_2.a. Otherwise the lambda read back is reused,
                    // so the button receives the same function across passes while state is
                    // unchanged.
                    if (stateChanged || onSendAnotherEmail === emptyValue) {
                        // The lambda looks up state.onSendAnotherEmail at click time rather than
                        // when the tree is built.
                        onSendAnotherEmail = { state.onSendAnotherEmail.invoke() }
                        composer.h0(onSendAnotherEmail)
                    }
                    show(composer) {
                        PassScreens.ActionButton(
                            sendAnotherEmailText,
                            onSendAnotherEmail as () -> Unit,
                            Modifier.fillMaxWidth(),
                            isLoading = isLoading,
                            enabled = isEnabled
                        )
                    }
                    // This closes the button box; the link row that follows is the last child of
                    // the inner column.
                    composer.p(true)

                    // "Log in another way" link row
                    val alignCenterHorizontally = r1.c_2.a0
                    // The link row is aligned on its own in the column and shaped with a 50 percent
                    // rounded corner before the click handler is added.
                    val linkShapeModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.r(ColumnAlign.align(modifierCompanion, alignCenterHorizontally)),
                        0.0f, sectionSpacing, 0.0f, 0.0f, 13
                    ).clip(RoundedCornerShape(50))
                    // This uses the same rebuild-or-reuse check as the send-another-email lambda,
                    // keyed on loginAction instead of state.
                    val loginActionChanged = composer.f(loginAction)
                    var onLogInAnotherWay = composer.L()
                    if (loginActionChanged || onLogInAnotherWay === emptyValue) {
                        onLogInAnotherWay = { loginAction() }
                        composer.h0(onLogInAnotherWay)
                    }
                    // clickable is applied after clip, so the press area follows the rounded
                    // shape. a_2.m with 12f and 8f is applied outside both.
                    val linkModifier = androidx.compose.foundation.layout.a_2.m(
                        linkShapeModifier.clickable(onClick = onLogInAnotherWay as () -> Unit),
                        12f,
                        8f
                    )
                    val centerVertically = r1.c_2.Y
                    // Unlike the columns, the row uses b0.i_2.a with vertical centring, which
                    // lines up the link text and arrow on one axis.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(b0.i_2.a, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, linkModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, rowPolicy)
                    t_2.A(setLocals, composer, rowLocals)
                    if (composer.S || composer.L() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, rowMaterialized)
                    // The link text takes its caption from logInAnotherWayButtonState, but its
                    // click comes from loginAction rather than from that button state.
                    val linkStyle = Themes.getTypography(composer).button
                    val linkColor = (composer.j(localColorScheme) as c1.f0_2).d
                    j5_2.b(
                        uiState.logInAnotherWayButtonState.text.composeText(composer.composer),
                        modifierCompanion, linkColor, 0L, null, 0L, m3.k_2(5), 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 130042
                    )
                    // The arrow is sized with 16f and offset by 4f as its first value, which keeps
                    // it slightly apart from the text before it.
                    val arrowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16f),
                        4f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val arrowTint = (composer.j(localColorScheme) as c1.f0_2).d
                    // The arrow uses the same scheme field d as the link text, so the two always
                    // share one colour.
                    a1_2.b(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, arrowModifier, arrowTint, composer, 432, 0)
                    // The three closes are, in order, the link row, the inner content column and
                    // the outer column.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)

                    // Banner box
                    val bannerBoxModifier = androidx.compose.animation.c_2.a(modifierCompanion)
                    // The banner box opens after the outer column closes, making it a child of the
                    // root box and a sibling of the outer column, built on its own animation
                    // modifier.
                    val bannerBoxPolicy = n_2.d(topStart, false)
                    val bannerBoxKeyHash = composer.T.hashCode()
                    val bannerBoxLocals = composer.l()
                    val bannerBoxMaterialized = r1.a_2.c(composer, bannerBoxModifier)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    t_2.A(setMeasurePolicy, composer, bannerBoxPolicy)
                    t_2.A(setLocals, composer, bannerBoxLocals)
                    if (composer.S || composer.L() != bannerBoxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(bannerBoxKeyHash, composer, bannerBoxKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, composer, bannerBoxMaterialized)
                    show(composer) { PassScreens.HapticButton(uiState.bannerState) }
                    composer.p(true)
                    // This last close balances the root box opened at the top of the branch.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(1 and changed, (changed and 3) != 2)) {
                    // The surface passes a new LandeViaContent with the same modifier, state and
                    // loginAction but variant 0, wrapped by g_2.c under a fixed int key. Its
                    // background is scheme field n, and 24f is given as the fourth value with flag
                    // 7.
                    v4_2.a(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.r_2.h(
                                modifierCompanion,
                                (composer.j(c1.g0_2.a) as c1.f0_2).n,
                                rectangleShape
                            ),
                            0.0f, 0.0f, 0.0f, 24f, 7
                        ),
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        g_2.c(-1435190606, LandeViaContent(modifier, state, loginAction, 0), composer),
                        composer,
                        12582912,
                        126
                    )
                } else {
                    composer.R()
                }
            }
        }
    }
}

/** Runs one of the tree's composables at this point of the body, on the body's composer. */
@Suppress("UNCHECKED_CAST")
private fun show(composer: f1.s_2, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
