package random;

import app.util5.SharedUtils;

/**
 * Immutable pair of a result callback and the contract that converts raw activity results for it.
 */
public final class ListenerRegistration {
	public final Handler2 callback;
	public final SharedUtils contract;

	public ListenerRegistration(Handler2 callback, SharedUtils contract) {
		this.callback = callback;
		this.contract = contract;
	}
}
