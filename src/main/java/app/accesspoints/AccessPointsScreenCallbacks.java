/*
 * Bundles the access points screen state with the screen's event handlers so composables receive
 * them as one object. AccessPointListItemContent reads state.isEditing, itemContent and
 * onItemClick from it for each row. ScreenCallbackAction calls onRetry, and ScreenContentBuilder
 * passes it on to the content composables. The constructor stores its eleven arguments as given,
 * with no null checks.
 */
package app.accesspoints;

public final class AccessPointsScreenCallbacks {
    public final BuildingState state;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Takes one argument; each row passes it unchanged to accessPointItem.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final functions.ValueQuadCallback itemContent;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onQueryChange;

    public AccessPointsScreenCallbacks(BuildingState buildingState, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 function1, functions.ValueQuadCallback valueQuadCallback, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function1 function12) {
        this.state = buildingState;
        this.onBack = action;
        this.onItemClick = function1;
        this.itemContent = valueQuadCallback;
        this.onRefresh = action2;
        this.onEdit = action3;
        this.onSave = action4;
        this.onCancel = action5;
        this.onSettings = action6;
        this.onRetry = action7;
        this.onQueryChange = function12;
    }
}
