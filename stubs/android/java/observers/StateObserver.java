// Plain stand-in for appcompat's private AppCompatDelegateImpl.AutoNightModeManager (R8 name): the target of DispatchReceiver kind 1.
package observers;

public interface StateObserver {
    /** Called on each broadcast the manager listens for; re-applies the night mode. */
    void refresh();
}
