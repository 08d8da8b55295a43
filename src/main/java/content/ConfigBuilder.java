/*
 * Mutable settings filled by the configuration lambda: converters starts empty, and contentTypes
 * starts from p_2.m1 over i_2.a and h_2.b.
 */
package content;

import content.h_2;
import content.i_2;

import app.flow.k0_2;
import app.flow.p_2;

import java.util.ArrayList;
import java.util.Set;

public final class ConfigBuilder {
    public final ArrayList converters = new ArrayList();

    public final Set contentTypes = p_2.m1(
            k0_2.I(i_2.a,
                    (Iterable) h_2.b));
}
