package app.di;

/**
 * What HiltViewModelFactory needs to make a view model's component: the app's graph (first) and
 * the activity-retained component (second).
 */
public final class HiltKeysHolder {
    public final Object first;
    public final Object second;

    public HiltKeysHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
