// Stand-in for a Play Services client under its R8 name: q gives its connected service proxy.
package pf;

public class d0_2 {
    private final e0_2 service;

    public d0_2(e0_2 service) {
        this.service = service;
    }

    public Object q() {
        return service;
    }
}
