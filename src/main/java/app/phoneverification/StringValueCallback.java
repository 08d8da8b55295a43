/*
 * When invoked, reads the current text from textState and submits it through the callbacks'
 * onNextClick, then returns Unit.
 */
package app.phoneverification;

import au.a_2;

import app.widget.compat.z0_2;

import kotlin.Unit;

public final class StringValueCallback implements a_2 {
	public final int index;
	public final PhoneVerificationCallbacks callbacks;
	public final z0_2 textState;
	public StringValueCallback(PhoneVerificationCallbacks callbacks, z0_2 textState, int index) {
		this.index = index;
		this.callbacks = callbacks;
		this.textState = textState;
	}
	@Override
	public final Object invoke() {
		// Index 0 and any other index take the same action. The text is read at call time, not at
		// construction.
		switch (index) {
			case 0:
				this.callbacks.onNextClick.invoke((String) this.textState.getValue());
				break;
			default:
				this.callbacks.onNextClick.invoke((String) this.textState.getValue());
				break;
		}
		return Unit.INSTANCE;
	}
}
