// Plain stand-in for a library internal: a modifier node told of focus changes.
package focus;

public interface FocusEventListener {
    void onFocusEvent(FocusStatus status);
}
