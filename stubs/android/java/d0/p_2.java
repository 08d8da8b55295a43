// Stand-in for a Compose lazy layout's item provider under its R8 name: j the key of the items it provides.
package d0;

public class p_2 {
    public final Object j;

    public p_2(Object key) {
        this.j = key;
    }
}
