/*
 * A flow that re-emits another flow through a SwitchingCollector whose kind is chosen from this
 * object's kind. Kinds 0 and 1 pass through unchanged, kinds 2 through 5 map to 7, 8, 9 and 11,
 * and every other kind maps to 12. IntercomManager builds kind 0 over the telecom connections
 * state view.
 */
package app.datastore.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSwitchCollector implements Flow {

  public final int kind;

  public final Flow flow;

  public StateSwitchCollector(Flow flow, int i) {
    this.kind = i;
    this.flow = flow;
  }

  @Override
  public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
    // For example, kind 3 wraps the downstream collector in a SwitchingCollector of kind 8, while
    // kind 6 or any negative kind falls to the default and uses 12.
    switch (kind) {
      case 0:
        SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector2, 0);
        Object objC = this.flow.collect(switchingCollector, continuation);
        // When the upstream collect suspends, the suspension marker is returned so the caller
        // suspends as well; any other result means collection ended, and Unit is returned, which
        // is the same in every branch.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
      case 1:
        SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector2, 1);
        Object objC2 = this.flow.collect(switchingCollector2, continuation);
        return objC2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC2 : Unit.INSTANCE;
      case 2:
        SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector2, 7);
        Object objC3 = this.flow.collect(switchingCollector3, continuation);
        return objC3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC3 : Unit.INSTANCE;
      case 3:
        SwitchingCollector switchingCollector4 = new SwitchingCollector(flowCollector2, 8);
        Object objC4 = this.flow.collect(switchingCollector4, continuation);
        return objC4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC4 : Unit.INSTANCE;
      case 4:
        SwitchingCollector switchingCollector5 = new SwitchingCollector(flowCollector2, 9);
        Object objC5 = this.flow.collect(switchingCollector5, continuation);
        return objC5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC5 : Unit.INSTANCE;
      case 5:
        SwitchingCollector switchingCollector6 = new SwitchingCollector(flowCollector2, 11);
        Object objC6 = this.flow.collect(switchingCollector6, continuation);
        return objC6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC6 : Unit.INSTANCE;
      default:
        SwitchingCollector switchingCollector7 = new SwitchingCollector(flowCollector2, 12);
        Object objC7 = this.flow.collect(switchingCollector7, continuation);
        return objC7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC7 : Unit.INSTANCE;
    }
  }
}
