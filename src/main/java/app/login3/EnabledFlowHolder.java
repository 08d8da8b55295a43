package app.login3;

import flow.ChannelUtils;
import flow.MutableStateValue;
import flow.ReadOnlyStateFlow;

public final class EnabledFlowHolder {

    /**
     * Starts false. enabledStateFlow exposes this same state read-only.
     */
    public final MutableStateValue enabledFlow = ChannelUtils.stateOf(Boolean.FALSE);
    public final ReadOnlyStateFlow enabledStateFlow = new ReadOnlyStateFlow(enabledFlow);
}
