/*
 * Keeps a dispatcher and an AccessPointRepository together for code that needs both.
 */
package app.sync4;

import app.sync3.AccessPointRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolder {
    public final AccessPointRepository gateway;
    public final CoroutineDispatcher repository;

    /**
     * Both arguments are null-checked. Variants 1, 2 and any other value store them the same way,
     * so variant changes nothing.
     */
    public ServiceHolder(CoroutineDispatcher coroutineDispatcherHolder, AccessPointRepository accessPointRepository, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(accessPointRepository, "gateway");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.gateway = accessPointRepository;
                return;
            }
            case 2: {
                this.repository = coroutineDispatcherHolder;
                this.gateway = accessPointRepository;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.gateway = accessPointRepository;
            }
        }
    }
}
