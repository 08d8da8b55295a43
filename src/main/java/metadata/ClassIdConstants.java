/*
 * Built once at class load: classIds gathers b_2.j of six x_2 names in array order, with the
 * LinkedHashSet dropping any duplicate result, and arrayClassId holds b_2.j of x_2.g.
 */
package metadata;

import login.flow.d_2;

import classid.b_2;
import classid.c_2;

import yu.x_2;

import java.util.LinkedHashSet;

public abstract class ClassIdConstants {
    public static final b_2 arrayClassId;
    public static final LinkedHashSet classIds;

    static {
        Iterable names = d_2.L(new c_2[]{x_2.a, x_2.h, x_2.i, x_2.c, x_2.d, x_2.f});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : names) {
            linkedHashSet.add(b_2.j((c_2) next));
        }
        LinkedHashSet linkedHashSet2 = linkedHashSet;
        classIds = linkedHashSet2;
        b_2 topLevel = b_2.j(x_2.g);

        arrayClassId = topLevel;
    }
}
