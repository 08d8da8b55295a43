// Stand-in for Play Services' internal BaseGmsClient under its R8 name: q returns the connected service proxy.
package ze;

public class c_2 {
    public final a_2 service;

    public c_2(a_2 service) {
        this.service = service;
    }

    public Object q() {
        return service;
    }
}
