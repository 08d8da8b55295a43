// Stand-in for a library internal the code names (saveable): Compose saveable's state holder restored from its saved map.
package saveable;

import java.util.Map;

public final class MapWrapper {
    public final Map savedStates;

    public MapWrapper(Map savedStates) {
        this.savedStates = savedStates;
    }
}
