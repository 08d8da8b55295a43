package app.auth.twofa;

import app.strings.ScreenContract;

/**
 * Marker base with no members of its own beyond ScreenContract.
 */
public abstract class ScreenBase implements ScreenContract {
}
