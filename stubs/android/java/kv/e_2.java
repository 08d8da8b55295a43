// Stand-in for kotlin-reflect's internal NameResolver under its R8 name: strings, qualified class names (b) and whether a name is local (g).
package kv;

public interface e_2 {
    String getString(int index);

    String b(int index);

    boolean g(int index);
}
