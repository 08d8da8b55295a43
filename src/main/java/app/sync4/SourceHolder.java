/*
 * Holds a non-null CodeResender in the source field.
 */
package app.sync4;

import app.sync3.CodeResender;

import kotlin.jvm.internal.Intrinsics;

public final class SourceHolder {
    public final CodeResender source;

    /**
     * variant is ignored, since both branches store the same value after the null check.
     */
    public SourceHolder(CodeResender codeResender, int variant) {
        Intrinsics.checkNotNullParameter(codeResender, "source");
        switch(variant) {
            case 1: {
                this.source = codeResender;
                return;
            }
            default: {
                this.source = codeResender;
            }
        }
    }
}
