/*
 * Single-argument function that forwards user input from the debug settings screen to the matching
 * SettingsCallbacks handler, with the variant choosing the handler. Variant 0 instead fills a lazy
 * list, adding one item per entry in the state's logEntries. Variant 5 and every variant from 6 up
 * turn the input into a BLE mode string before passing it on; the others pass the Boolean through
 * unchanged.
 */
package app.debug;

import java.util.List;

import au.Function1;
import c9.ItemContent;
import app.lazy.LazyListScope;
import kotlin.Unit;
import app.flow.CollectionUtils2;
import n1.ComposableLambda;

public final class ToggleCallback implements Function1 {
    // Selects which callback this instance forwards to
    public final int variant;
    public final SettingsCallbacks callbacks;

    public ToggleCallback(SettingsCallbacks callbacks, int variant) {
        this.variant = variant;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                SettingsCallbacks settingsCallbacks = this.callbacks;
                int size = settingsCallbacks.state.logEntries.size();
                ItemContent itemContent = new ItemContent(2, settingsCallbacks);
                LazyListScope.items(lazyListScope, size, null, new ComposableLambda(itemContent, true, -278792648), 6);
                return Unit.INSTANCE;
            case 1:
                this.callbacks.onKeepNotificationOnToggle.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                this.callbacks.onNonApolloCentralUnlockToggle.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                this.callbacks.onNetworkEnvironmentToggle.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                this.callbacks.onVerboseLoggingToggle.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                // A switch turned on requests OVERRIDE_TO_BOTH, and a switch turned off requests
                // NEITHER.
                this.callbacks.onOverrideBleModeToggle.invoke(((Boolean) obj).booleanValue() ? "OVERRIDE_TO_BOTH" : "NEITHER");
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                Function1 onOverrideBleModeToggle = this.callbacks.onOverrideBleModeToggle;
                String mode = "OVERRIDE_TO_BOTH";
                // A single selected item is passed on as it is; an empty list, a null first
                // element or two or more selections all yield OVERRIDE_TO_BOTH. For example,
                // [OVERRIDE_TO_CENTRAL] gives OVERRIDE_TO_CENTRAL.
                if (list.size() <= 1) {
                    String first = (String) CollectionUtils2.firstOrNull(list);
                    if (first != null) {
                        mode = first;
                    }
                }
                onOverrideBleModeToggle.invoke(mode);
                return Unit.INSTANCE;
        }
    }
}
