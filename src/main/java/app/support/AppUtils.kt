/*
 * Groups unrelated static helpers. They look up a statement's column by name, with a back-quoted
 * fallback, and build modifiers and composable bodies that use slot-and-mask bookkeeping through
 * the passed-in f1.s_2. They also interleave and de-interleave bits, turn JSON objects into
 * telemetry model objects (null on malformed input), filter lockdowns by user group, and load a
 * ColorStateList through a shared cache. The methods do not call each other, except that
 * renderContent calls rememberContentState and getColumnIndexOrThrow calls getColumnIndex. The
 * only shared state is the sharedValue field, plus the e4.k_2 cache, lock and per-thread
 * TypedValue used by loadColorStateList.
 */
package app.support

import app.ui.l_2
import app.ui.m_2
import app.ui.o_2
import app.ui.s_2
import a9.c_2
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.TypedValue
import android.view.inputmethod.ExtractedText
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.m0_2
import b8.g0_2
import com.meltelin.passapp.network.Lockdown
import app.coroutine.u0_2
import e2.f_2
import format.d_2
import items.v_2
import app.widget.compat.h_2
import app.widget.compat.i1_2
import app.widget.compat.q1_2
import app.widget.compat.t_2
import app.widget.compat.z0_2
import app.di.b0_2
import app.di.d0_2
import app.di.y_2
import app.di.z_2
import hi.t1_2
import hk.b_2
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.Objects
import k9.x_2
import m.i2_2
import app.accesspoints2.e_2
import app.flow.p_2
import n1.g_2
import ow.j
import app.telemetry.model.d1_2
import app.telemetry.model.f3_2
import app.telemetry.model.h0_2
import app.telemetry.model.j1_2
import app.telemetry.model.q0_2
import app.telemetry.model.r4
import app.telemetry.model.y1_2
import app.telemetry.model.y4
import app.telemetry.model.z5_2
import androidx.compose.ui.Modifier
import uw.n_2
import y1.k0_2
import y1.w_2
import androidx.compose.ui.text.AnnotatedString

/**
 *  Assorted static helper functions.
 */

@Suppress("TooManyFunctions")
object AppUtils {

    /**
     * JvmField exposes this as a plain mutable static field with no accessors, so Java callers
     * read and write it directly.
     */
    @JvmField
    var sharedValue: f_2? = null

    /**
     * Returns the index of the first column whose name equals name exactly. If none matches, it
     * tries the back-quoted form, and it returns -1 when neither form matches, including when the
     * statement has no columns.
     */
    fun getColumnIndex(statement: c_2, name: String): Int {
        val columnCount: Int = statement.getColumnCount()
        var i = -1
        // Scans in column order, so with duplicate names the lowest index wins.
        for (to in 0 until columnCount) {
            if (name == statement.getColumnName(to)) {
                i = to
                break
            }
        }
        if (i >= 0) {
            return i
        }
        // Fall back to the back-quoted form of the column name.
        val name2 = mo.c_2.v('`', "`", name)
        // The column count is read again for the second pass, so this pass does not depend on the
        // first loop's variables.
        val columnCount2: Int = statement.getColumnCount()
        for (i3 in 0 until columnCount2) {
            if (name2 == statement.getColumnName(i3)) {
                return i3
            }
        }
        return -1
    }

    /**
     * Delegates the search to getColumnIndex, including its back-quoted fallback, so a miss here
     * means neither form of the name exists.
     */
    fun getColumnIndexOrThrow(statement: c_2, name: String): Int {
        val columnIndex = getColumnIndex(statement, name)
        if (columnIndex >= 0) {
            return columnIndex
        }
        // On a miss, every column name is collected in index order so the message built for b_2.p
        // can list what the statement does offer.
        val columnCount: Int = statement.getColumnCount()
        val columnNames = ArrayList<String?>(columnCount)
        for (i in 0 until columnCount) {
            columnNames.add(statement.getColumnName(i))
        }
        b_2.p(
            "Column '",
            name,
            "' does not exist. Available columns: [",
            p_2.J0(columnNames, null, null, null, null, 63),
            93
        )
        return 0
    }

    fun loadDrawable(context: Context, resId: Int): Drawable? {
        return i2_2.c().d(context, resId)
    }

    /**
     * Adapts the s_2 instance's onPull and onRelease members into the two handlers that o_2 takes,
     * then attaches them to the modifier through a_2.a, with null as the last argument.
     */
    fun overscrollNestedScroll(modifier: Modifier, overscroll: s_2): Modifier {
        val onPull = l_2(1, overscroll, s_2::class.java, "onPull", "onPull\$material(F)F", 0, 0)
        val onRelease = m_2(2, overscroll, s_2::class.java, "onRelease", "onRelease\$material(F)F", 4, 0)
        return androidx.compose.ui.input.nestedscroll.a_2.a(modifier, o_2(onPull, onRelease), null)
    }

    /**
     * Wraps block and input in m0_2 and y_2, combines that with a km.b_2 built from fixed
     * arguments into a uw.s_2, and returns whatever n_2.v yields, cast to Result without a check.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runAsResult(input: Any?, block: au.p_2): Result<Any?> {
        val flow = uw.s_2(y_2(m0_2(block, input, null, 14)), km.b_2(3, null, 0))
        return n_2.v(flow) as Result<Any?>
    }

    /**
     * Returns the modifier unchanged when there is nothing to draw. Otherwise it appends one
     * ShadowGraphicsLayerElement that uses w_2.a for both color arguments.
     */
    fun shadow(modifier: Modifier, elevation: Float, shape: k0_2, clip: Boolean, mask: Int): Modifier {
        var clip = clip
        // Bit 4 of the mask selects the default clip value.
        if ((mask and 4) != 0) {
            clip = elevation.compareTo(0f) > 0
        }
        val color = w_2.a
        // Example: elevation 0f with mask bit 4 set makes clip false, so this early return hands
        // back the same modifier. With elevation 2f the default clip is true and a shadow element
        // is added.
        if (elevation.compareTo(0f) <= 0 && !clip) {
            return modifier
        }
        return modifier.d(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
    }

    /**
     * An empty edits collection returns the very same instance, so callers can compare by identity
     * to see that nothing changed.
     */
    fun applyIfNotEmpty(buildBits: b3.q, edits: qu.h_2): b3.q {
        if (edits.isEmpty()) {
            return buildBits
        }
        // Q and R are reused as they are. Only the third, lazily computed part is rebuilt, from
        // bv.a_2 with selector 1 and the edits. LazyThreadSafetyMode.NONE means the value is
        // computed with no locking.
        return b3.q(
            buildBits.Q as bv.b_2,
            buildBits.R as bv.f_2,
            lazy(LazyThreadSafetyMode.NONE, bv.a_2(buildBits, 1, edits))
        )
    }

    /**
     * Builds a new b3.q whose lazy part comes from bv.a_2 with selector 0 and the decompressor.
     * Its second part is a g0_2 only when a compressor survives the mask check.
     */
    fun copyWithLazy(
        buildBits: b3.q,
        decompressor: pu.e_2,
        compressor: vu.n_2?,
        mask: Int
    ): b3.q {
        var compressor = compressor
        // Bit 2 of the mask selects the default (null) compressor.
        if ((mask and 2) != 0) {
            compressor = null
        }
        // The lazy value is created before the constructor runs but is not computed until it is
        // first read, and that read takes no lock.
        val lazyValue = lazy(LazyThreadSafetyMode.NONE, bv.a_2(buildBits, 0, decompressor))
        // Example: mask 2 forces compressor to null, so the second argument falls back to
        // buildBits.R even if the caller passed a compressor.
        return b3.q(
            buildBits.Q as bv.b_2,
            if (compressor != null) g0_2(
                buildBits,
                decompressor,
                compressor,
                0
            ) else buildBits.R as bv.f_2,
            lazyValue
        )
    }

    /**
     * Every parameter owns two bits of index. When the caller leaves a pair zero, the f or h check
     * on that parameter fills in 4/32/256/2048 if it returns true, or 2/16/128/1024 if it returns
     * false.
     */
    fun renderContent(
        modifier: Modifier,
        state: q1_2,
        scrollAction: n1.b_2,
        backStackEntries: f1.s_2,
        index: Int
    ) {
        val _scrollState2: n1.b_2 = p0.j.a
        backStackEntries.Z(-714464401)
        var paddingScrollState: Int
        if ((index and 6) == 0) {
            paddingScrollState = (if (backStackEntries.f(modifier)) 4 else 2) or index
        } else {
            paddingScrollState = index
        }
        if ((index and 48) == 0) {
            paddingScrollState = paddingScrollState or (if (backStackEntries.f(state)) 32 else 16)
        }
        if ((index and 384) == 0) {
            paddingScrollState = paddingScrollState or (if (backStackEntries.h(_scrollState2)) 256 else 128)
        }
        if ((index and 3072) == 0) {
            paddingScrollState = paddingScrollState or (if (backStackEntries.h(scrollAction)) 2048 else 1024)
        }
        // 1170 is 2|16|128|1024, the all-false pattern. If all four checks return false and bit 0
        // is clear, (mask & 1171) == 1170 and O receives false. If O then returns false, the body
        // is skipped and R() is called instead.
        if (backStackEntries.O(paddingScrollState and 1, (paddingScrollState and 1171) != 1170)) {
            var rememberScrollState = backStackEntries.L()
            // The slot is read with L(). Only when it still holds the sentinel f1.n_2.a is a new
            // i1_2 built and stored with h0, so later passes reuse the first instance.
            if (rememberScrollState === f1.n_2.a) {
                val created = i1_2(null, h_2.R)
                backStackEntries.h0(created)
                rememberScrollState = created
            }
            val scrollState = rememberScrollState as z0_2
            // The pair for _scrollState2 sits at bits 7–8 (128/256), and shifting right by 6 maps
            // it onto bits 1–2. For example, 256 becomes 4, which rememberContentState reads as
            // changed without calling f again.
            val paddingHeight = rememberContentState(_scrollState2, backStackEntries, (paddingScrollState shr 6) and 14)
            val pagerState = state.a(paddingHeight)
            t_2.a(pagerState, g_2.c(
                274270255, u0_2(
                    modifier,
                    scrollState,
                    scrollAction,
                    paddingHeight
                ), backStackEntries
            ), backStackEntries, 56)
        } else {
            backStackEntries.R()
        }
        // When r() returns a non-null object, its d field is set to a v_2 holding the original
        // four arguments, including the unmodified index.
        val cursorStatement = backStackEntries.r()
        if (cursorStatement != null) {
            cursorStatement.d = v_2(
                modifier,
                state,
                scrollAction,
                index
            )
        }
    }

    /**
     * Keeps two slots in order, first the r0.c_2 holder and then the effect built from it. Callers
     * must read the slots in this same order every time, or L() returns the wrong stored value.
     */
    fun rememberContentState(content: n1.b_2, composer: f1.s_2, changed: Int): r0.c_2 {
        // (A && B) || C. Example: changed&14 == 0 gives 6 > 4, so f(content) decides. 2 gives 4,
        // neither condition holds, and the result is false. 4 makes the second test true directly.
        val contentChanged = ((changed and 14) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
        var remembered = composer.L()
        val empty = f1.n_2.a
        if (contentChanged || remembered === empty) {
            remembered = r0.c_2(content)
            composer.h0(remembered)
        }
        val holder = remembered as r0.c_2
        val holderChanged = composer.f(holder)
        var effect = composer.L()
        // The effect is rebuilt whenever f reports the holder itself as changed, so a new holder
        // always brings a new kotlinx a_2 effect with selector 22.
        if (holderChanged || effect === empty) {
            effect = kotlinx.serialization.descriptors.a_2(22, holder)
            composer.h0(effect)
        }
        t_2.c(holder, effect as au.l_2, composer)
        return holder
    }

    /**
     * Passes i through four zp.a_2.f steps with shrinking shifts of 8, 4, 2 and 1 and matching
     * masks, then splits the 32-bit result into two words.
     */
    fun spreadBitsToLong(i: Int): Long {
        val spread = zp.a_2.f(
            zp.a_2.f(
                zp.a_2.f(
                    zp.a_2.f(i, 65280, 8),
                    15728880,
                    4
                ), 202116108, 2
            ), 572662306, 1
        )
        // Bits taken after ushr 1 (odd positions) are masked with 0x55555555 and placed in the
        // high 32 bits of the Long. The even-position bits, masked the same way, fill the low 32
        // bits.
        return (((spread ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and spread.toLong())
    }

    /**
     * Requires ls to hold at least i entries and ls1 at least 2*i. Entry k writes ls1[2k] and
     * ls1[2k+1]. i == 0 writes nothing.
     */
    fun splitInterleavedBits(ls: LongArray, i: Int, ls1: LongArray) {
        var j2 = 0
        for (index in 0 until i) {
            val j = zp.a_2.g(
                zp.a_2.g(
                    zp.a_2.g(
                        zp.a_2.g(
                            zp.a_2.g(ls[index], 16, 4294901760L),
                            8,
                            280375465148160L
                        ),
                        4,
                        67555025218437360L
                    ), 2, 868082074056920076L
                ), 1, 2459565876494606882L
            )
            // The even-position bits of the transformed word go to the first output slot, and the
            // odd-position bits, shifted down by one, go to the second. Both end up masked to
            // alternate bits.
            ls1[j2] = j and 0x5555555555555555L
            ls1[j2 + 1] = (j ushr 1) and 0x5555555555555555L
            j2 += 2
        }
    }

    /**
     * Uses the same five zp.a_2.g shift and mask pairs as splitInterleavedBits, but applies them
     * in the opposite order (1, 2, 4, 8, 16) and masks nothing afterwards.
     */
    fun spreadBitsLong(l: Long): Long {
        var l2 = l
        l2 = zp.a_2.g(l2, 1, 2459565876494606882L)
        l2 = zp.a_2.g(l2, 2, 868082074056920076L)
        l2 = zp.a_2.g(l2, 4, 67555025218437360L)
        l2 = zp.a_2.g(l2, 8, 280375465148160L)
        return zp.a_2.g(l2, 16, 4294901760L)
    }

    /**
     * Reports the whole text rather than a change. startOffset 0 and partialStartOffset -1 follow
     * the ExtractedText convention for a full snapshot, and the selection bounds come from
     * b3.m0_2.f and .e applied to w.b.
     */
    fun toExtractedText(w: g3.w_2): ExtractedText {
        val extractedText = ExtractedText()
        val str = w.a.P
        extractedText.text = str
        extractedText.startOffset = 0
        extractedText.partialEndOffset = str.length
        extractedText.partialStartOffset = -1
        val selection = w.b
        extractedText.selectionStart = b3.m0_2.f(selection)
        extractedText.selectionEnd = b3.m0_2.e(selection)
        // 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when j.j0 returns false for the text
        // and '\n'; otherwise flags are 0.
        extractedText.flags = if (!j.j0(w.a.P, '\n')) 1 else 0
        return extractedText
    }

    fun addLabel(b: cx.b_2, label: String) {
        b.a().H(ex.h_2(label))
    }

    /**
     * The parent target b.a() is captured before block runs. Block writes only into the fresh
     * child from b.r(), and the child's collected list is then wrapped with name and appended to
     * the parent via H.
     */
    inline fun <R> recordNamedAction(b: cx.b_2, name: String, block: Function1<cx.b_2, R>) {
        val f = b.a()
        val child = b.r()
        block(child)
        val result = child.a()
        f.H(ex.o_2(name, ex.f_2(result.O as ArrayList<*>)))
    }

    /**
     * Each sub-action gets its own fresh child, in array order, and final runs last on another
     * child. With an empty array, final still runs and an empty list is stored.
     */
    inline fun collectSubActions(
        b: cx.b_2,
        subActions: Array<out Function1<cx.b_2, Unit>>,
        final: Function1<cx.b_2, Unit>
    ) {
        val list = ArrayList<ex.f_2>(subActions.size)
        for (block in subActions) {
            val child = b.r()
            block(child)
            val result = child.a()
            list.add(ex.f_2(result.O as ArrayList<*>))
        }
        val finalChild = b.r()
        final(finalChild)
        val finalResult = finalChild.a()
        val l = ex.f_2(finalResult.O as ArrayList<*>)
        // Only one entry is added to the parent, pairing the final result with the list of
        // sub-results.
        b.a().H(ex.b_2(l, list))
    }

    /**
     * Exceptions from block that are not IOException propagate unchanged. CorruptionException,
     * though an IOException, reaches the final throw as it is.
     */
    suspend fun <T> safeReadFile(file: File, block: suspend () -> T): T {
        try {
            return block()
        } catch (ioe: IOException) {
            if (ioe !is CorruptionException) {
                // Every branch of this file-state cascade throws the value returned by
                // zp.a_2.e(file, ioe).
                throw if (file.exists()) {
                    if (file.isFile) {
                        if (file.canRead()) {
                            if (file.canWrite()) zp.a_2.e(file, ioe) else zp.a_2.e(file, ioe)
                        } else {
                            if (file.canWrite()) zp.a_2.e(file, ioe) else zp.a_2.e(file, ioe)
                        }
                    } else {
                        if (file.canRead()) {
                            if (file.canWrite()) zp.a_2.e(file, ioe) else zp.a_2.e(file, ioe)
                        } else {
                            if (file.canWrite()) zp.a_2.e(file, ioe) else zp.a_2.e(file, ioe)
                        }
                    }
                } else {
                    zp.a_2.e(file, ioe)
                }
            }
            throw ioe
        }
    }

    /**
     * requireNonNull throws NullPointerException when b.a().O is null. A non-ArrayList value fails
     * the cast first.
     */
    fun getEventWrapper(b: cx.b_2): d_2 {
        return d_2(Objects.requireNonNull(b.a().O as ArrayList<*>))
    }

    /**
     * Always throws; the message passes count and available through y4.m. Its sibling below
     * differs only in the final word of the message.
     */
    fun throwDiscardWriteError(count: Int, available: Int) {
        throw EOFException(y4.m("Unable to discard ", count, " bytes: only ", available, " available for writing"))
    }

    fun throwDiscardReadError(count: Int, available: Int) {
        throw EOFException(y4.m("Unable to discard ", count, " bytes: only ", available, " available for reading"))
    }

    /**
     * Any null along the chain (response, o4.e_2.m result, text, node, node.a, action, handler)
     * skips that entry silently. The other entries are still processed.
     */
    fun applyTranslationResponses(
        c: t1.c_2,
        array: LongSparseArray<ViewTranslationResponse>
    ) {
        val size = array.size()
        for (i in 0 until size) {
            val longValue = array.keyAt(i)
            val valueAt = array.get(longValue)
            if (valueAt != null) {
                val m = o4.e_2.m(valueAt)
                if (m != null) {
                    val text: CharSequence? = m.getText()
                    if (text != null) {
                        // The Long key is truncated with toInt, which keeps its low 32 bits,
                        // before being passed to c.e().b.
                        val node = c.e().b(longValue.toInt()) as y2.p_2?
                        if (node != null) {
                            val semanticsNode = node.a
                            if (semanticsNode != null) {
                                // The handler is whatever is stored under y2.j.k in the node's d.O
                                // map. It receives the text wrapped as an AnnotatedString.
                                val action = semanticsNode.d.O.g(y2.j.k) as y2.a_2?
                                if (action != null) {
                                    val b = action.b as au.l_2?
                                    if (b != null) {
                                        b.invoke(AnnotatedString(text.toString()))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same two-bit change mask as renderContent for its single parameter z. Each group
     * opened with X is closed with p(false) on both branches, and the two must stay balanced.
     */
    fun startRoute(z: z_2, s: f1.s_2, i: Int) {
        s.Z(1679465098)
        val i2 = (if (s.f(z)) 4 else 2) or i
        if (s.O(i2 and 1, (i2 and 3) != 2)) {
            val loginState = jq.b_2.i(z.b, s)
            val secondaryState = jq.b_2.i(z.c, s)
            if (loginState.value !is d0_2) {
                s.X(870985020)
                // Example: a b0_2 value picks "products_route", and any other value except d0_2
                // picks "login_route". A d0_2 value takes the empty group below instead.
                val route = if (loginState.value is b0_2) "products_route" else "login_route"
                // routeState is created only while the slot holds the sentinel, so it keeps the
                // route computed on first pass; later route changes do not replace it.
                var remembered = s.L()
                val empty = f1.n_2.a
                if (remembered === empty) {
                    remembered = t_2.u(route)
                    s.h0(remembered)
                }
                val routeState = remembered as z0_2
                // The effect is rebuilt when either state object or the route string reports a
                // change. t_2.f also receives route, and ip.a_2.b gets routeState's current value.
                val changed = s.f(loginState) or s.f(secondaryState) or s.f(route)
                var effect = s.L()
                if (changed || effect === empty) {
                    effect = er.a_2(route, loginState, secondaryState, routeState, null)
                    s.h0(effect)
                }
                t_2.f(effect as au.p_2, s, route)
                ip.a_2.b(z, routeState.value as String, null, s, i2 and 14)
                s.p(false)
            } else {
                s.X(871942734)
                s.p(false)
            }
        } else {
            s.R()
        }
        // When r() returns a non-null object, its d field gets an a1.p_2 built from the original
        // i, selector 9 and z.
        val scope = s.r()
        if (scope != null) {
            scope.d = a1.p_2(i, 9, z)
        }
    }

    /**
     * Resolves the Application through l9.r_2.w. Only an application that is a cs.c_2 reaches
     * ip.a_2.r, after i() is called on it.
     */
    fun getEntryPoint(context: Context, c: Class<*>): Any? {
        val application: Application = l9.r_2.w(context)
        val isHolder = application is cs.c_2
        val applicationClass = application.javaClass
        if (isHolder) {
            (application as cs.c_2).i()
            return ip.a_2.r(application, c)
        }
        // Any other application class is reported through b_2.v with its class in the message, and
        // null is returned if that call returns.
        b_2.v(x_2.h(applicationClass, "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: "))
        return null
    }

    // Keeps the lockdowns the given user groups may enable or disable.
    fun filterLockdownForCurrentUser(lockdowns: List<Lockdown>, userGroups: List<String>): ArrayList<mo.p_2> {
        // Input order is kept. A lockdown is included when any of its disable or enable groups
        // appears in userGroups, and both flags are stored.
        val ret = ArrayList<mo.p_2>()
        for (lockdown in lockdowns) {
            val disable = lockdown.userGroupsWithDisableAccess
            // any() on an empty list is false, so a lockdown whose two group lists are both empty
            // is never included.
            val hasDisableAccess = disable.any { group: String ->
                userGroups.contains(group)
            }
            val enable = lockdown.userGroupsWithEnableAccess
            val hasEnableAccess = enable.any { group: String ->
                userGroups.contains(group)
            }
            // Example: userGroups ["staff"], disable ["staff"] and enable [] give
            // hasDisableAccess=true and hasEnableAccess=false. The entry is kept with those flags
            // and its buildings are mapped to e_2(name, numDoors).
            if (hasDisableAccess || hasEnableAccess) {
                val lockdownId = lockdown.lockdownId
                val name = lockdown.name
                val enabled = lockdown.enabled
                val buildings = lockdown.buildings.map { building ->
                    e_2(building.name, building.numDoors)
                }
                ret.add(mo.p_2(lockdownId, name, enabled, hasDisableAccess, hasEnableAccess, buildings))
            }
        }
        return ret
    }

    /**
     * Only IllegalStateException, NumberFormatException and NullPointerException are turned into a
     * logged null. Anything else thrown while reading fields propagates, and the parsers below
     * follow the same pattern.
     */
    fun parseDownload(json: qj.e_2): f3_2? {
        return try {
            val duration = json.t("duration").m()
            val start = json.t("start").m()
            f3_2(duration, start)
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type Download", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type Download", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type Download", ah3)
            null
        }
    }

    /**
     * Reads only the count field through m(); a missing or malformed value takes the catch path.
     */
    fun parseCrash(json: qj.e_2): r4? {
        return try {
            r4(json.t("count").m())
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type Crash", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type Crash", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type Crash", ah3)
            null
        }
    }

    /**
     * The type string must equal y4.i of one of the values from u3.h_2.g(3). The three flags are
     * optional and stay null when their keys are absent.
     */
    fun parseViewEventSession(json: qj.e_2): z5_2? {
        return try {
            val o = json.t("id").o()
            val o2: String = json.t("type").o()
            for (type in u3.h_2.g(3)) {
                if (y4.i(type) == o2) {
                    val hasReplay = json.t("has_replay")?.c()
                    val isActive = json.t("is_active")?.c()
                    val sampledForReplay = json.t("sampled_for_replay")?.c()
                    return z5_2(Objects.requireNonNull(o), type, hasReplay, isActive, sampledForReplay)
                }
            }
            // NoSuchElementException is not among the caught types, so an unknown type propagates
            // to the caller instead of returning null.
            throw NoSuchElementException("Array contains no element matching the predicate.")
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type ViewEventSession", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type ViewEventSession", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type ViewEventSession", ah3)
            null
        }
    }

    /**
     * requireNonNull turns a null id into a NullPointerException, which the catch below logs and
     * converts to null.
     */
    fun parseApplication(json: qj.e_2): sd.k_2? {
        return try {
            val id = json.t("id").o()
            sd.k_2(Objects.requireNonNull(id))
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type Application", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type Application", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type Application", ah3)
            null
        }
    }

    /**
     * status, each interface name and effective_type are matched with first(), which throws
     * NoSuchElementException on an unknown value; that exception escapes this method.
     */
    fun parseConnectivity(json: qj.e_2): q0_2? {
        return try {
            val o: String = json.t("status").o()
            val status = u3.h_2.g(3).first { j1_2.a(it) == o }
            val interfacesElement = json.t("interfaces")
            val interfaces: ArrayList<d1_2>?
            if (interfacesElement != null) {
                // Interfaces are parsed in array order. An absent interfaces key gives null, while
                // an empty array gives an empty list.
                val elements = interfacesElement.g().O
                interfaces = ArrayList(elements.size)
                for (element in elements) {
                    val name: String = element.o()
                    interfaces.add(d1_2.values().first { it.O == name })
                }
            } else {
                interfaces = null
            }
            val effectiveTypeElement = json.t("effective_type")
            // Stays 0 when effective_type is absent or its o() is null, so 0 means not provided.
            var effectiveType = 0
            if (effectiveTypeElement != null) {
                val effectiveTypeName = effectiveTypeElement.o()
                if (effectiveTypeName != null) {
                    effectiveType = u3.h_2.g(4).first { mo.c_2.c(it) == effectiveTypeName }
                }
            }
            val cellular = json.t("cellular")?.let { wq.b_2.o(it.k()) }
            q0_2(status, interfaces, effectiveType, cellular)
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type Connectivity", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type Connectivity", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type Connectivity", ah3)
            null
        }
    }

    /**
     * Optional sections read through ?.let stay null when their key is absent. source defaults to
     * 0 under the same rule as effective_type in parseConnectivity.
     */
    fun parseActionEvent(json: qj.e_2): h0_2? {
        return try {
            val m = json.t("date").m()
            val application = xp.a_2.s(json.t("application").k())
            val s: String? = json.t("service")?.o()
            val s2: String? = json.t("version")?.o()
            val s3: String? = json.t("build_version")?.o()
            val s4: String? = json.t("build_id")?.o()
            val s5: String? = json.t("ddtags")?.o()
            val session = w5.b_2.j(json.t("session").k())
            val t6 = json.t("source")
            var source = 0
            if (t6 != null) {
                val s6 = t6.o()
                if (s6 != null) {
                    source = u3.h_2.g(8).first { mo.c_2.m(it) == s6 }
                }
            }
            val view = wq.b_2.n(json.t("view").k())
            val optUsr = json.t("usr")?.let { t9.f_2.A(it.k()) }
            val optAccount = json.t("account")?.let { uq.b_2.r(it.k()) }
            val optConnectivity = json.t("connectivity")?.let { bh.b_2.k(it.k()) }
            val optDisplay = json.t("display")?.let { i2.c_2.q(it.k()) }
            val optSynthetics = json.t("synthetics")?.let { rq.b_2.s(it.k()) }
            val optCiTest = json.t("ci_test")?.let { zp.a_2.k(it.k()) }
            val optOs = json.t("os")?.let { np.c_2.r(it.k()) }
            val optDevice = json.t("device")?.let { t1_2.u(it.k()) }
            val dd = ep.b_2.t(json.t("_dd").k())
            val optContext = json.t("context")?.let { mt.k0_2.q(it.k()) }
            val optContainer = json.t("container")?.let { bq.d_2.p(it.k()) }
            val o3 = json.t("type").o()
            val action = vp.a_2.l(json.t("action").k())
            // A type other than "action" makes check throw IllegalStateException, which the catch
            // below logs and turns into null.
            check(o3 == "action")
            h0_2(
                m,
                application,
                s,
                s2,
                s3,
                s4,
                s5,
                session,
                source,
                view,
                optUsr,
                optAccount,
                optConnectivity,
                optDisplay,
                optSynthetics,
                optCiTest,
                optOs,
                optDevice,
                dd,
                optContext,
                optContainer,
                action
            )
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type ActionEvent", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type ActionEvent", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type ActionEvent", ah3)
            null
        }
    }

    /**
     * Copies every entry of json.O into an insertion-ordered map, keeping the values as they are
     * with no conversion. An empty object gives an empty map.
     */
    fun parseContext(json: qj.e_2): y1_2? {
        return try {
            val map = LinkedHashMap<String, Any?>()
            for (entry in json.O.entries) {
                val key: String = entry.key
                map[key] = entry.value
            }
            y1_2(map)
        } catch (ah: IllegalStateException) {
            org.webrtc.h_2.j("Unable to parse json into type Context", ah)
            null
        } catch (ah2: NumberFormatException) {
            org.webrtc.h_2.j("Unable to parse json into type Context", ah2)
            null
        } catch (ah3: NullPointerException) {
            org.webrtc.h_2.j("Unable to parse json into type Context", ah3)
            null
        }
    }

    /**
     * Serves from the cache when possible. Otherwise it inflates XML itself, and it caches only
     * the lists it inflated. Lists produced by the framework fallback are returned without being
     * cached.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadColorStateList(context: Context, resId: Int): ColorStateList? {
        val resources = context.getResources()
        val theme = context.getTheme()
        // The cache key combines resources and theme, so the same resId under another theme is
        // stored in a separate SparseArray.
        val key = e4.j(resources, theme)
        // Look for a cached list that still matches the configuration and theme.
        val cached: ColorStateList? = synchronized(e4.k_2.c) {
            val sparseArray = e4.k_2.b.get(key) as SparseArray<e4.i_2>?
            var found: ColorStateList? = null
            if (sparseArray != null && sparseArray.size() > 0) {
                val entry = sparseArray.get(resId)
                if (entry != null) {
                    // An entry is valid only if its configuration still equals the current one and
                    // its theme hash matches: 0 when theme is null, theme.hashCode() otherwise.
                    // Stale entries are removed while the lock is held.
                    if (entry.b == resources.getConfiguration() && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        found = entry.a
                    } else {
                        sparseArray.remove(resId)
                    }
                }
            }
            found
        }
        if (cached != null) {
            return cached
        }
        // One TypedValue is kept per thread and reused across calls, so getValue overwrites it on
        // every miss.
        val threadLocal = e4.k_2.a
        var value = threadLocal.get() as TypedValue?
        if (value == null) {
            value = TypedValue()
            threadLocal.set(value)
        }
        resources.getValue(resId, value, true)
        val type = value.type
        var list: ColorStateList? = null
        // Types 28 to 31 are the TypedValue color-int range, so plain colors skip XML parsing and
        // fall through to the framework call. Any inflation exception is logged and also falls
        // back.
        if (type < 28 || type > 31) {
            val xml = resources.getXml(resId)
            try {
                list = e4.c_2.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w(
                    "ResourcesCompat",
                    "Failed to inflate ColorStateList, leaving it to the framework",
                    e
                )
            }
        }
        // The lock is released between the lookup and this store, so two threads that miss
        // together may both inflate. The later append then replaces the earlier entry for resId.
        if (list != null) {
            synchronized(e4.k_2.c) {
                val map = e4.k_2.b
                var sparseArray = map.get(key) as SparseArray<e4.i_2>?
                if (sparseArray == null) {
                    sparseArray = SparseArray()
                    map.put(key, sparseArray)
                }
                sparseArray.append(resId, e4.i_2(list, key.a.getConfiguration(), theme))
            }
        } else {
            // Neither the inflated path nor this framework result is returned from the cache on
            // this call. Only the inflated list was stored above.
            list = resources.getColorStateList(resId, theme)
        }
        return list
    }
}
