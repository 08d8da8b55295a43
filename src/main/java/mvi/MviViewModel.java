package mvi;

import app.strings.UiEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one screen's state and turns the events the screen sends into new states. The screen
 * collects uiState; view models hand this holder out through createBuilder().
 */
public abstract class MviViewModel {
    public final MutableStateFlow uiState;

    public MviViewModel(Object initialState) {
        this(StateFlowKt.MutableStateFlow(initialState));
    }

    protected MviViewModel(MutableStateFlow uiState) {
        this.uiState = uiState;
    }

    public Object getState() {
        return uiState.getValue();
    }

    public final void setState(Object state) {
        uiState.setValue(state);
    }

    public abstract void handleEvent(UiEvent event);

    public final void send(UiEvent event) {
        handleEvent(event);
    }
}
