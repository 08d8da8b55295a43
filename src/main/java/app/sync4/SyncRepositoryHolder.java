/*
 * Holds a dispatcher, a Json instance and an AccessPointRepository gateway in final fields.
 */
package app.sync4;

import app.sync3.AccessPointRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class SyncRepositoryHolder {
    public final Json json;
    public final AccessPointRepository gateway;
    public final CoroutineDispatcher repository;

    /**
     * Each argument must be non-null. Variant 1 and every other value take branches that store the
     * same three values, so variant has no effect.
     */
    public SyncRepositoryHolder(CoroutineDispatcher coroutineDispatcherHolder, Json json, AccessPointRepository accessPointRepository, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(accessPointRepository, "gateway");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.json = json;
                this.gateway = accessPointRepository;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.json = json;
                this.gateway = accessPointRepository;
            }
        }
    }
}
