package app.network2;

import au.l_2;

import java.util.Optional;

import js.j0_2;

import kotlin.Unit;

import ks.b_2;
import ks.h_2;

public final class ConfigLambda implements l_2 {
    public final /* synthetic */ int $r8$classId;
    public final Optional origin;

    public /* synthetic */ ConfigLambda(Optional optional, int classId) {
        this.$r8$classId = classId;
        this.origin = optional;
    }

    @Override
    public final Object invoke(Object receiver) {
        int classId = this.$r8$classId;
        Optional optional = this.origin;
        Unit unit = Unit.INSTANCE;
        // classId 0 sets the auth origin; any other value installs the Origin header hook.
        switch (classId) {
            case 0:
                j0_2 authConfig = (j0_2) receiver;
                // Optional.get throws NoSuchElementException when empty, so this branch needs the
                // origin present.
                Object originValue = optional.get();
                authConfig.a = (String) originValue;
                return unit;
            default:
                b_2 plugin = (b_2) receiver;
                plugin.a(h_2.b, new OriginHeaderSuspend(optional, null));
                return unit;
        }
    }
}
