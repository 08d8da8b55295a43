// Stand-in for a library internal the code names (listeners): Compose runtime's snapshot id set, passed to the empty observer.
package listeners;

public final class Event {
}
