// Stand-in for Media3's SectionPayloadReader under its R8 name: c sets the reader up, a takes one section.
package b8;

public interface d0_2 {
    void c(y5.u_2 adjuster, u6.q output, j0_2 generator);

    void a(y5.p_2 section);
}
