/*
 * Encodes its three fields, in the order first, second, third, as a u0_2 built from a three-slot
 * f_2, with R set to -1.
 */
package asn1;

import mx.f_2;
import mx.j;
import mx.k_2;
import mx.q;
import mx.u0_2;

public final class ThreePartSequence extends k_2 {
    public j first;
    public j second;
    public j third;

    @Override
    public final q e() {
        f_2 vector = new f_2(3);
        vector.a(this.first);
        vector.a(this.second);
        vector.a(this.third);
        u0_2 sequence = new u0_2(vector, 0);
        sequence.R = -1;
        return sequence;
    }
}
