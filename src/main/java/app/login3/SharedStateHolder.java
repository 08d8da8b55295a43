package app.login3;

import flow.ChannelUtils;
import flow.MutableStateValue;

public abstract class SharedStateHolder {

    /**
     * A static field, so one instance starting at null is shared everywhere.
     */
    public static final MutableStateValue nullStateFlow = ChannelUtils.stateOf((Object) null);
}
