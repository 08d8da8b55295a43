/*
 * Renders one row of the access points list inside a lazy list. invoke receives a data key, an
 * index, the composer and change flags, and decides whether the row must be redrawn; if so, it
 * draws the section at that index through PassScreens.accessPointItem. Row settings fixed at
 * construction (highlighting, focus, toggle handler, loader, click enablement) are combined with
 * values read on each call from the shared AccessPointsScreenCallbacks: the editing flag and the
 * two item handlers.
 */
package app.accesspoints;

import java.util.List;

import kotlin.Unit;

public final class AccessPointListItemContent implements functions.ValueQuadCallback {
    public final List sectionItems;
    public final AccessPointsScreenCallbacks callbacks;
    public final List allItems;
    public final boolean highlightEnabled;
    public final focus.FocusHandle focusHandle;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final loading.ResourceLoader loader;
    public final boolean clickEnabled;

    public AccessPointListItemContent(List list, AccessPointsScreenCallbacks accessPointsScreenCallbacks, List list2, boolean z, focus.FocusHandle focusHandle, kotlin.jvm.functions.Function1 function1, loading.ResourceLoader resourceLoader, boolean z2) {
        this.sectionItems = list;
        this.callbacks = accessPointsScreenCallbacks;
        this.allItems = list2;
        this.highlightEnabled = z;
        this.focusHandle = focusHandle;
        this.onToggle = function1;
        this.loader = resourceLoader;
        this.clickEnabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        app.lazy.DataKey dataKey = (app.lazy.DataKey) obj;
        int index = ((Number) obj2).intValue();
        app.widget.compat.Composer composer = (app.widget.compat.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 of changed hold the key's comparison result. Only when neither is set does
        // the composer compare the key, adding 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(dataKey) ? 4 : 2;
        }
        // The index uses the same scheme one slot up: 32 when it changed, 16 when unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // The masked value is 146 only when bits 2, 16 and 128 are set and bit 0 is clear, for
        // example when key and index are both unchanged. Only then may the row be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // The index picks the section from sectionItems, while the bottom padding below is
            // measured against the size of allItems, which is a separate list.
            app.accesspoints2.AccessPointsSection accessPointsSection = (app.accesspoints2.AccessPointsSection) this.sectionItems.get(index);
            composer.startReplaceableGroup(1302075633);
            AccessPointsScreenCallbacks accessPointsScreenCallbacks = this.callbacks;
            boolean z = accessPointsScreenCallbacks.state.isEditing;
            functions.ValueQuadCallback valueQuadCallback = accessPointsScreenCallbacks.itemContent;
            kotlin.jvm.functions.Function1 function1 = accessPointsScreenCallbacks.onItemClick;
            // Example: with an allItems list of size 3, index 0 gets top 8 and bottom 8, and index
            // 2 gets top 0 and bottom 16.
            float topPadding = index == 0 ? (float) 8 : 0;
            // Top padding only for the first item, larger bottom padding for the last one.
            modifier.ComposeModifier itemModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.p(modifier.LayoutSpacing.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, index == this.allItems.size() - 1 ? (float) 16 : 8, 7);
            boolean z2 = this.clickEnabled;
            app.expandable.PassScreens.accessPointItem(accessPointsSection, z, this.highlightEnabled, this.focusHandle, this.onToggle, this.loader, z2, function1, valueQuadCallback, itemModifier, composer, 8);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
