// Stand-in for Media3's TsExtractor.PmtReader (a private inner class) under its R8 name: the reader of one program map table, by pid. Its sections
// are taken without reading the streams they list; when one is taken the extractor has one program map table less to wait for.
package b8;

public final class g0_2 implements d0_2 {
    public final h0_2 a;
    public final int b;

    public g0_2(h0_2 extractor, int pid) {
        this.a = extractor;
        this.b = pid;
    }

    @Override
    public void c(y5.u_2 adjuster, u6.q output, j0_2 generator) {
    }

    @Override
    public void a(y5.p_2 section) {
        if (a.n > 0) {
            a.n--;
        }
    }
}
