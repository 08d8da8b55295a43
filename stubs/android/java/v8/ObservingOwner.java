// Stand-in for a renamed library class the code names (v8): an owner (androidx.lifecycle.w_2) whose registry keeps
// the observers added to it.
package v8;

import java.util.ArrayList;
import java.util.List;

public class ObservingOwner implements androidx.lifecycle.w_2 {
    public final List<Object> observers = new ArrayList<>();

    @Override
    public Registry j() {
        return observers::add;
    }
}
