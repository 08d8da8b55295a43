/*
 * Holds a dispatcher, a LockdownRepository and a ProvisioningBridge together for code that uses
 * them.
 */
package app.sync4;

import app.config2.ProvisioningBridge;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine2.LockdownRepository;

public final class ProvisioningHolder {
    public final ProvisioningBridge store;
    public final LockdownRepository bridge;
    public final CoroutineDispatcher repository;

    /**
     * Only the dispatcher and the LockdownRepository are null-checked. provisioningBridge is
     * stored as given and may be null. variant does not change what is stored.
     */
    public ProvisioningHolder(CoroutineDispatcher coroutineDispatcherHolder, LockdownRepository lockdownRepository, ProvisioningBridge provisioningBridge, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(lockdownRepository, "bridge");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.bridge = lockdownRepository;
                this.store = provisioningBridge;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.bridge = lockdownRepository;
                this.store = provisioningBridge;
            }
        }
    }
}
