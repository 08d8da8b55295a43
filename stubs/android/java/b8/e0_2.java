// Stand-in for Media3's SectionReader under its R8 name: the payload reader for a pid that hands each section to its section reader (a).
package b8;

public final class e0_2 {
    public final d0_2 a;

    public e0_2(d0_2 reader) {
        this.a = reader;
    }
}
