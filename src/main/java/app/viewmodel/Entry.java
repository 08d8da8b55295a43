package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras a retained component is made with (HiltViewModelFactory kind 0). */
public final class Entry {
    public final int kind;
    public final CreationExtras extras;

    public Entry(int kind, CreationExtras extras) {
        this.kind = kind;
        this.extras = extras;
    }
}
