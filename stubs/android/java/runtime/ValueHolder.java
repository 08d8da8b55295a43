// Adapter for a renamed library class: androidx.compose.runtime.State.
package runtime;

import androidx.compose.runtime.State;

public interface ValueHolder extends State {}
