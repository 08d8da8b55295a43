package app.config3;

import flows.ChannelUtils;
import flows.ResultChannel;
import flows.StateChannel;

public final class EnvironmentFlows {
    public final ResultChannel eventFlow;
    public final ResultChannel errorFlow;
    public final ResultChannel progressFlow;
    public final ResultChannel resultFlow;
    public final StateChannel environment;

    public EnvironmentFlows() {
        // All four event channels are built with identical arguments, so they buffer and deliver
        // alike.
        this.eventFlow = ChannelUtils.newChannel(0, 7, null);
        this.errorFlow = ChannelUtils.newChannel(0, 7, null);
        this.progressFlow = ChannelUtils.newChannel(0, 7, null);
        this.resultFlow = ChannelUtils.newChannel(0, 7, null);
        ChannelUtils.newState(null);
        ChannelUtils.newState(null);
        Environment.lookup.getClass();
        // Starts at Environment.DEFAULT, which is PRODUCTION, so collectors see a value before any
        // change.
        this.environment = ChannelUtils.newState(Environment.DEFAULT);
    }
}
