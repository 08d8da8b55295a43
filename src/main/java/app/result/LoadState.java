package app.result;

/** The loaded state of the NFC app context: SuccessState or FailedState. */
public abstract class LoadState {
}
