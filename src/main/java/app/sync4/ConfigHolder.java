/*
 * Holds a non-null IntercomRepository in the client field.
 */
package app.sync4;

import app.sync3.IntercomRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {
    public final IntercomRepository client;

    /**
     * variant has no effect: both branches store the repository, and a null argument is rejected
     * before either runs.
     */
    public ConfigHolder(IntercomRepository intercomRepository, int variant) {
        Intrinsics.checkNotNullParameter(intercomRepository, "client");
        switch(variant) {
            case 1: {
                this.client = intercomRepository;
                return;
            }
            default: {
                this.client = intercomRepository;
            }
        }
    }
}
