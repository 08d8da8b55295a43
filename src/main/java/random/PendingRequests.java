package random;

import java.util.ArrayList;

/**
 * Holds an ActivityLauncher source and an initially empty list of items.
 */
public final class PendingRequests {
	public final ArrayList items;
	public final launchers.ActivityLauncher source;

	public PendingRequests(launchers.ActivityLauncher source) {
		this.source = source;
		this.items = new ArrayList();
	}
}
