/*
 * Suspend lambda that combines a ScanConditions value and a Boolean into a kotlin.j pair, the
 * shape that BeaconScanCollector's scan variant unpacks. invoke builds a fresh instance for each
 * call, stores both arguments in its fields and runs the body at once. The body finishes without
 * suspending.
 */
package app.accesspoints;

import kotlin.coroutines.Continuation;

import entities.ScanConditions;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombineBannerStatesSuspend extends SuspendLambda implements au.q {
    public ScanConditions conditions;
    public boolean enabled;

    public CombineBannerStatesSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScanConditions scanConditions = (ScanConditions) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        CombineBannerStatesSuspend combineBannerStatesSuspend = new CombineBannerStatesSuspend(3, (Continuation) obj3);
        combineBannerStatesSuspend.conditions = scanConditions;
        combineBannerStatesSuspend.enabled = booleanValue;
        return combineBannerStatesSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScanConditions scanConditions = this.conditions;
        boolean z = this.enabled;
        // Rethrows if the incoming result is a failure; otherwise the two stored values become the
        // pair.
        kotlin.ResultKt.throwOnFailure(obj);
        return new kotlin.j(scanConditions, Boolean.valueOf(z));
    }
}
