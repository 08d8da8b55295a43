package app.logging;

import java.util.Arrays;

import l8.f_2;

import app.callbacks.ResultCallback;

import wy.c_2;

/** Writes each message to the log at debug priority. */
public final class MessageLogger implements ResultCallback {

	public static final LogFilter loggerInstance = new LogFilter();

	@Override
	public final void onResult(f_2 owner) {
		String message = owner.P;
		Object[] args = new Object[0];
		c_2 tree = loggerInstance;
		// Priority 3 is Android's debug level. The message is logged as is, with no format
		// arguments.
		tree.d(3, message, Arrays.copyOf(args, 0));
	}

}
