/*
 * Groups the screen's current ui state with its next-click handler, which takes the entered text,
 * and two no-argument handlers, so they travel as one object.
 */
package app.phoneverification;

import au.a_2;
import au.l_2;

public final class PhoneVerificationCallbacks {
	public final PhoneVerificationScreenUiState uiState;
	public final l_2 onNextClick;
	public final a_2 onSendNewCodeClick;
	public final a_2 onCodeInputChange;

	public PhoneVerificationCallbacks(PhoneVerificationScreenUiState uiState, l_2 function1, a_2 function0, a_2 function02) {
		this.uiState = uiState;
		this.onNextClick = function1;
		this.onSendNewCodeClick = function0;
		this.onCodeInputChange = function02;
	}
}
