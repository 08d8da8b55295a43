/*
 * Two-step hook on an untyped object, called with accept first and then apply.
 */
package callbacks;

public interface ActivityCallbacks {

    void accept(Object obj);

    void apply(Object obj);
}
