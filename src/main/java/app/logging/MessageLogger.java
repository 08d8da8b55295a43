/*
 * Sends each supplied message to Timber at debug priority through one shared LogFilter tree.
 */
package app.logging;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import app.callbacks.ResultCallback;

import timber.log.Timber;

/** Writes each message to the log at debug priority. */
public final class MessageLogger implements ResultCallback {

	public static final LogFilter loggerInstance = new LogFilter();

	@Override
	public final void onResult(Function0<String> owner) {
		String message = owner.invoke();
		Object[] args = new Object[0];
		Timber.Tree tree = loggerInstance;
		// Priority 3 is Android's debug level, and no format arguments are passed.
		tree.log(3, message, Arrays.copyOf(args, 0));
	}

}
