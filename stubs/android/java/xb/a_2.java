// Stand-in for an R8-merged Datadog class: kind 0 is a sampler's configuration (P = sample rate), kinds 1 and 2 the messages that the rate was below 0 or above 100.
package xb;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<String> {
    public final int kind;
    public final float P;

    public a_2(int kind, float sampleRate) {
        this.kind = kind;
        this.P = sampleRate;
    }

    @Override
    public String invoke() {
        return kind == 1
                ? "Sample rate value provided " + P + " is below 0, setting it to 0."
                : "Sample rate value provided " + P + " is above 100, setting it to 100.";
    }
}
