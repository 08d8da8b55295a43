package app.accesspoints;

/**
 * Editing state plus every handler of the access points screen, stored as given without null
 * checks. itemContent is passed on to each row.
 */
public final class AccessPointsScreenCallbacks {
    public final BuildingState state;
    public final functions.Action onBack;
    public final functions.Function1 onItemClick;
    public final functions.ValueQuadCallback itemContent;
    public final functions.Action onRefresh;
    public final functions.Action onEdit;
    public final functions.Action onSave;
    public final functions.Action onCancel;
    public final functions.Action onSettings;
    public final functions.Action onRetry;
    public final functions.Function1 onQueryChange;

    public AccessPointsScreenCallbacks(BuildingState buildingState, functions.Action action, functions.Function1 function1, functions.ValueQuadCallback valueQuadCallback, functions.Action action2, functions.Action action3, functions.Action action4, functions.Action action5, functions.Action action6, functions.Action action7, functions.Function1 function12) {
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
