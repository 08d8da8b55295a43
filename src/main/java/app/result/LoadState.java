package app.result;

/** The loaded state of the NFC app context: SuccessState or FailedState. */
public abstract sealed class LoadState permits SuccessState, FailedState {
}
