/*
 * Encodes identifier followed by parameters as a u0_2 with R set to -1. parameters is appended
 * only when it is non-null, so a null leaves a one-element vector.
 */
package asn1;

import mx.e_2;
import mx.f_2;
import mx.k_2;
import mx.n_2;
import mx.q;
import mx.u0_2;

public final class TwoPartSequence extends k_2 {
    public n_2 identifier;
    public e_2 parameters;

    @Override
    public final q e() {
        f_2 vector = new f_2(2);
        vector.a(this.identifier);
        e_2 param = this.parameters;
        u0_2 header;
        if (param != null) {
            vector.a(param);
            header = new u0_2(vector, 0);
            header.R = -1;
        } else {
            header = new u0_2(vector, 0);
            header.R = -1;
        }

        return header;
    }
}
