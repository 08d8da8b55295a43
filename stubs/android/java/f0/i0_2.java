// Stand-in for a Compose lazy layout's item content under its R8 name (the composable content made for one item).
package f0;

public final class i0_2 {
    public final int index;
    public final Object key;
    public final Object content;

    public i0_2(int index, Object key, Object content) {
        this.index = index;
        this.key = key;
        this.content = content;
    }
}
