package app.network2;

import au.l_2;

import command.CommandHandler;

import js.h0_2;

import kotlin.Unit;

import kotlinx.serialization.json.Json;

import app.access.w_2;

/**
 * One class serving three callbacks, picked by classId, all sharing the same Json instance.
 */
public final class InitializerLambda implements l_2 {
    public final /* synthetic */ int $r8$classId;
    public final Json json;

    public /* synthetic */ InitializerLambda(Json json, int classId) {
        this.$r8$classId = classId;
        this.json = json;
    }

    @Override
    public final Object invoke(Object receiver) {
        int classId = this.$r8$classId;
        Json json = this.json;
        Unit unit = Unit.INSTANCE;
        // Any classId other than 0 or 1 takes the default branch and treats the receiver as a
        // client.
        switch (classId) {
            case 0:
                ls.b_2 config = (ls.b_2) receiver;
                ts.e_2 contentType = ts.c_2.a;
                w_2.O(config, contentType, json);
                w_2.O(config, ts.e_2.e, json);
                return unit;
            case 1:
                new CommandHandler(json);
                return unit;
            default:
                js.j client = (js.j) receiver;
                NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper(json, null);
                // Appends a NetworkErrorMapper built on this Json to the client's b list, once per
                // invocation.
                client.b.add(new h0_2(networkErrorMapper));
                return unit;
        }
    }
}
