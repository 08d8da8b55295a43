/*
 * Bundles a dispatcher, a Json instance and an UnlockListener source in final fields.
 */
package app.sync4;

import app.sync3.UnlockListener;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class QueryHolder {
    public final Json json;
    public final UnlockListener source;
    public final CoroutineDispatcher repository;

    /**
     * All three arguments must be non-null. Every branch of the variant switch stores them the
     * same way, so the variant value has no effect.
     */
    public QueryHolder(CoroutineDispatcher coroutineDispatcherHolder, Json json, UnlockListener querySource, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(querySource, "source");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.json = json;
                this.source = querySource;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.json = json;
                this.source = querySource;
            }
        }
    }
}
