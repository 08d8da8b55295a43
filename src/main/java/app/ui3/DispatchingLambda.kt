/*
 * Bundles many small zero-argument callbacks into one class. The integer id chosen at construction
 * selects the branch that invoke runs, and that branch casts the three stored slots (first,
 * second, third) to the types it needs. Each call site must therefore pair an id with slots of
 * matching types, or invoke throws a ClassCastException. The fields are all val, so one instance
 * can be invoked repeatedly and each call reads its State objects afresh. Branches that have no
 * return of their own fall through to the trailing return Unit.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.backup.CheckIfGoodEnoughLambda
import app.calling.IntercomCallingViewModelImpl
import app.debug.DelayedAction
import app.lockdown.DispatchAction
import app.options.Option
import app.options.OptionPicker
import app.resetpassword.PasswordResetCallbacks
import app.toggles.ToggleItem
import app.util.coroutine.IntercomCallingViewModel
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class DispatchingLambda : () -> Any? {
   /**
    * Selects the branch in invoke: 0 through 13 pick the explicit cases, and any other value runs
    * the else branch.
    */
   @JvmField
   public val id: Int
   @JvmField
   public val first: Any?
   @JvmField
   public val second: Any?
   @JvmField
   public val third: Any?

   public constructor(composer: f1.s_2?, changeList: g1.a_2?, localMap: f1.f2_2?, extra: f1.y0?) {
      // extra is never stored, and this constructor always builds the id-3 branch with the three
      // objects that branch swaps into the composer.
      this.id = 3
      this.first = composer
      this.second = changeList
      this.third = localMap
   }

   public constructor(first: Any?, second: Any?, third: Any?, id: Int) {
      this.id = id
      this.first = first
      this.second = second
      this.third = third
   }

   /**
    * Stores scope in third rather than second, because branches 0, 2 and 10 read their coroutine
    * scope from third.
    */
   public constructor(first: Any?, scope: CoroutineScope?, second: Any?, id: Int) {
      this.id = id
      this.first = first
      this.third = scope
      this.second = second
   }

   public override operator fun invoke(): Any? {
      when (this.id) {
         0 -> {
            val sheetState: SheetState = this.first as SheetState
            val scope: CoroutineScope = this.third as CoroutineScope
            val targetState: SheetState = this.second as SheetState
            // The sheet's confirmValueChange predicate can veto the move. The launch happens only
            // when it accepts Expanded, but this branch returns true either way.
            val confirmValueChange = sheetState.anchoredDraggableState.confirmValueChange as (Any?) -> Any?
            if (confirmValueChange(SheetValue.Expanded) as Boolean) {
               scope.launch(block = DispatchingSuspendLambda(targetState, null, 6) as suspend CoroutineScope.() -> Unit)
            }

            return true
         }
         1 -> {
            val contentState = this.first as f1.g0_2<*>
            val listState: d0.y_2 = this.second as d0.y_2
            val itemScope: d0.d_2 = this.third as d0.d_2
            // contentState is read at invoke time, so each call builds from the latest content and
            // the current value of listState.e.f.
            val content: d0.i_2 = contentState.value as d0.i_2
            val keyIndexMap: af.a_2 = af.a_2(listState.e.f.value as fu.f_2, content)
            return d0.k_2(listState, content, itemScope, keyIndexMap)
         }
         2 -> {
            val serializer: ShardReadableNameSerializer = this.first as ShardReadableNameSerializer
            val scope: CoroutineScope = this.third as CoroutineScope
            val visible: MutableState<Any?> = this.second as MutableState<Any?>
            // The check is launched and visible set to false only while the serializer reports
            // pending; otherwise the call changes nothing.
            if (serializer.isPending()) {
               scope.launch(block = CheckIfGoodEnoughLambda(serializer, null, 3) as suspend CoroutineScope.() -> Unit)
               visible.value = false
            }

            return Unit
         }
         3 -> {
            val composer: f1.s_2 = this.first as f1.s_2
            val changeList: g1.a_2 = this.second as g1.a_2
            val localMap: f1.f2_2 = this.third as f1.f2_2
            val writer = composer.M
            val previousChangeList = writer.b

            // Always ends in a NullPointerException; every swapped field is restored on the way out.
            try {
               // The nested try blocks mirror the swap order, so each finally restores only what
               // was swapped before it, innermost first: e, then G together with o and v, then b.
               writer.b = changeList
               val previousLocalMap = composer.G
               val previousO = composer.o
               val previousV = composer.v
               composer.o = null
               composer.v = null
               try {
                  composer.G = localMap
                  val previousE = writer.e
                  try {
                     writer.e = false
                     throw NullPointerException()
                  } finally {
                     writer.e = previousE
                  }
               } finally {
                  composer.G = previousLocalMap
                  composer.o = previousO
                  composer.v = previousV
               }
            } finally {
               writer.b = previousChangeList
            }
         }
         4 -> {
            val contentState: State<Any?> = this.first as MutableState<Any?>
            val keyState: State<Any?> = this.second as MutableState<Any?>
            // countProvider is called on every invoke, must return a Number, and is truncated with
            // toInt.
            val countProvider = this.third as () -> Any?
            return g0.o_2(contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>, keyState.value as ((Any?) -> Any?)?, (countProvider.invoke() as Number).toInt())
         }
         5 -> {
            val anchor: f1.a_2? = this.first as f1.a_2?
            val slotWriter: f1.j2_2 = this.second as f1.j2_2
            val changes: g1.k0_2 = this.third as g1.k0_2
            // With an anchor, the writer is moved by the distance from its position t to the
            // anchor's resolved index; for example, an anchor at 12 with t at 5 passes 7.
            if (anchor != null) {
               slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
            }

            val currentGroup = slotWriter.t
            var group: Int? = null
            val entries = l9.r_2.f(slotWriter, null, currentGroup, null)
            val lastEntry: q1.b_2? = mt.p_2.M0(entries) as q1.b_2?
            if (lastEntry != null) {
               group = lastEntry.b
            }

            // If the last collected entry supplied a group, the first remaining change keeps its a
            // value but takes that group, then goes back in front of the rest. For example, a last
            // entry with b = 4 and a head with a = 2 gives a head of (2, null, 4). The result is
            // entries followed by remaining.
            var remaining: List<*> = changes.S(group)
            if (group != null && !remaining.isEmpty()) {
               val head: q1.b_2 = mt.p_2.C0(remaining) as q1.b_2
               val tail = mt.p_2.y0(remaining)
               val headIndex = head.a
               remaining = mt.p_2.U0(bq.d_2.K(q1.b_2(headIndex, null, group)), tail)
            }

            return q1.a_2(mt.p_2.U0(entries, remaining))
         }
         6 -> {
            val node: h0.f_2 = this.first as h0.f_2
            val rect: x1.c_2? = h0.f_2.L0(node, this.second as q2.g1_2, this.third as u9.b_2)
            val result: x1.c_2?
            if (rect != null) {
               val container: x.h_2 = node.c0
               // The diagnostic message is issued when n3.l_2.a holds for k0 and 0L, and the
               // offset is still applied afterwards.
               if (n3.l_2.a(container.k0, 0L)) {
                  a0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
               }

               // Flipping both sign bits negates the packed offset.
               result = rect.h(container.P0(rect, container.k0) xor 0x8000000080000000uL.toLong())
            } else {
               result = null
            }

            return result
         }
         7 -> {
            val viewModel: IntercomCallingViewModel = this.first as IntercomCallingViewModel
            val context: Context = this.second as Context
            val showDialog: MutableState<Any?> = this.third as MutableState<Any?>
            // The cast to the implementation class reaches its analytics tracer, and any other
            // implementation of the view-model interface would throw here.
            val tracer = (viewModel as IntercomCallingViewModelImpl).analytics.tracer
            val properties = Collections.singletonMap("didAcceptPermissions", true)
            // The event is recorded with didAcceptPermissions set to true before the settings
            // screen opens.
            tracer.track("Intercom", "MicrophonePermissionsIntercomCall", properties)
            val intent: Intent = Intent()
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            // The package URI points the system application-details screen at this app; the dialog
            // flag is cleared only after startActivity returns.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null))
            context.startActivity(intent, null)
            showDialog.value = false
         }
         8 -> {
            val entry: f1.e_2 = this.first as f1.e_2
            val holder: b3.q = this.second as b3.q
            val expectedRef: kotlin.jvm.internal.c0_2 = this.third as kotlin.jvm.internal.c0_2
            // Both entry fields are cleared before the shared counter is touched.
            entry.b = null
            entry.a = null
            val counter: AtomicInteger = holder.O as n1.a_2
            val expected: Int = expectedRef.O

            var current: Int
            // Compare-and-set retry loop: it decrements the counter only when bits 27 to 30 equal
            // expected, and otherwise writes the same value back. For example, (2 shl 27) + 5 with
            // expected 2 becomes (2 shl 27) + 4, while expected 3 leaves it unchanged. A failed
            // compareAndSet means another thread changed the value, so the loop reads it again.
            do {
               current = counter.get()
            } while (!counter.compareAndSet(current, if ((current ushr 27 and 15) == expected) current - 1 else current))

            return Unit
         }
         9 -> {
            val callbacks: PasswordResetCallbacks = this.first as PasswordResetCallbacks
            val firstField: State<Any?> = this.second as MutableState<Any?>
            val secondField: State<Any?> = this.third as MutableState<Any?>
            // Both states are cast to non-null String, so a null in either throws before onSubmit
            // runs.
            callbacks.onSubmit(firstField.value as String, secondField.value as String)
         }
         10 -> {
            val tapCounter: f1.f1_2 = this.first as f1.f1_2
            val scope: CoroutineScope = this.third as CoroutineScope
            val action: DispatchAction = this.second as DispatchAction
            // Each tap raises the count and launches a DelayedAction with the counter. Once the
            // count reaches 3, the action runs and the count resets to 0, so the first two taps
            // only count.
            tapCounter.i(tapCounter.h() + 1)
            scope.launch(block = DelayedAction(tapCounter, null, 1) as suspend CoroutineScope.() -> Unit)
            if (tapCounter.h() >= 3) {
               action.invoke()
               tapCounter.i(0)
            }

            return Unit
         }
         11 -> {
            val previousValue: String? = this.first as String?
            val option: Option = this.second as Option
            val picker: OptionPicker = this.third as OptionPicker
            val value = option.value
            // Choosing the value already selected does nothing; a null previous value against a
            // non-null option value counts as a change.
            if (previousValue != value) {
               picker.isDirty = true
               picker.selectedValue.value = value
            }

            return Unit
         }
         12 -> {
            val item: ToggleItem = this.first as ToggleItem
            val onChecked = this.second as (Any?) -> Any?
            val onUnchecked = this.third as (Any?) -> Any?
            if (item.isChecked) {
               onChecked.invoke(item)
            } else {
               onUnchecked.invoke(item)
            }

            return Unit
         }
         13 -> {
            val onSelect = this.first as (Any?) -> Any?
            val entry: Map.Entry<*, *> = this.second as Map.Entry<*, *>
            val expanded: MutableState<Any?> = this.third as MutableState<Any?>
            // The callback receives a plus sign followed by the first element of the entry's Pair
            // value; for example, a Pair whose first is 44 gives "+44". The menu is closed after
            // the callback.
            onSelect.invoke("+" + (entry.value as Pair<*, *>).first)
            expanded.value = false
         }
         else -> {
            val node: x.h_2 = this.first as x.h_2
            val frame: x.e2_2 = this.second as x.e2_2
            val request: x.d_2 = this.third as x.d_2
            val pending = node.g0

            // The loop works from the last pending request. A request whose bounds provider
            // returns null, or whose bounds pass N0 against k0, has its continuation resumed with
            // Unit. The loop stops at an empty vector or at the first request whose bounds fail
            // N0.
            while (true) {
               val vector = pending.O as h1.e_2<*>
               var size = vector.Q
               if (size == 0) {
                  break
               }

               if (size == 0) {
                  org.webrtc.h_2.n("MutableVector is empty.")
                  return null
               }

               size--
               val bounds: x1.c_2? = (vector.O[size] as x.g_2).a.invoke() as x1.c_2?
               if (if (bounds == null) false else !node.N0(bounds, node.k0)) {
                  break
               }

               val current = pending.O as h1.e_2<*>
               (current.l(current.Q - 1) as x.g_2).b.resumeWith(Result.success(Unit))
            }

            // The i0 flag is cleared only when M0 yields bounds that also pass N0.
            if (node.i0) {
               val bounds: x1.c_2? = node.M0()
               if (bounds != null && node.N0(bounds, node.k0)) {
                  node.i0 = false
               }
            }

            // frame.e is recomputed from the request after the pending requests are drained.
            frame.e = x.h_2.L0(node, request)
            return Unit
         }
      }

      return Unit
   }
}
