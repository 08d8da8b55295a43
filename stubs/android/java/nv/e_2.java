// Stand-in for kotlin-reflect's internal Name under its R8 name: b gives the name as a string.
package nv;

public final class e_2 {
    private final String name;

    public e_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
