/*
 * An Options implementation whose onEvent ignores every event it receives.
 */
package items;

public final class NoOpCallback implements Options {
	public NoOpCallback() {
	}

	@Override
	public void onEvent(ElevatorTimer event) {
	}
}
