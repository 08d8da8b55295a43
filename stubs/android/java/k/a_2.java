// Adapter for a renamed library class: appcompat's ActionMode.
package k;

public abstract class a_2 extends androidx.appcompat.view.ActionMode {
}
