// Stand-in for Compose's PointerInputChange as a pointer filter sees it: only its pointer type (0 unknown, 1 touch,
// 2 mouse, 3 stylus, 4 eraser), whose getter the library names with a mangled, Java-invisible name.
package pointer;

public class PointerInputScope {
    public final int type;

    public PointerInputScope(int type) {
        this.type = type;
    }
}
