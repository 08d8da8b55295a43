// Plain stand-in for a library internal: Compose's focus state of a focus target.
package focus;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
