/*
 * Two-argument composable body that draws access points screen content from the shared callbacks,
 * loader, modifier and focus handle. Variant 0 draws AccessPointContent and any other variant
 * draws DoorListPane. Each gets change flags built by ComposerHelpers.changedFlags, from 1 and
 * from 3073 respectively.
 */
package app.accesspoints;

import kotlin.Unit;

public final class ScreenContentBuilder implements functions.Function2 {
    public final int variant;
    public final AccessPointsScreenCallbacks callbacks;
    public final loading.ResourceLoader loader;
    public final modifier.ComposeModifier contentModifier;
    public final focus.FocusHandle focusHandle;

    public ScreenContentBuilder(AccessPointsScreenCallbacks accessPointsScreenCallbacks, loading.ResourceLoader resourceLoader, modifier.ComposeModifier composeModifier, focus.FocusHandle focusHandle, int i, int i2) {
        // variant comes from the last int argument, i2.
        this.variant = i2;
        this.callbacks = accessPointsScreenCallbacks;
        this.loader = resourceLoader;
        this.contentModifier = composeModifier;
        this.focusHandle = focusHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.widget.compat.Composer composer = (app.widget.compat.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int contentFlags = app.widget.compat.ComposerHelpers.changedFlags(1);
                app.access.SqlDao.AccessPointContent(this.callbacks, this.loader, this.contentModifier, this.focusHandle, composer, contentFlags);
                break;
            default:
                int paneFlags = app.widget.compat.ComposerHelpers.changedFlags(3073);
                app.access.SqlDao.DoorListPane(this.callbacks, this.loader, this.contentModifier, this.focusHandle, composer, paneFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
