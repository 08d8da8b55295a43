/*
 * Installs content negotiation. a() runs the caller's configure lambda on a fresh ConfigBuilder
 * and packs its contentTypes and converters into a g_2. b() then hands that g_2 to one interceptor
 * on pipelineContext.R and one on pipelineContext.S.
 */
package content;

import at.a_2;

import au.l_2;

import app.coroutine.n_2;

import app.coroutines.d_2;

import js.p_2;

import content.g_2;

public final class ContentNegotiationPlugin implements p_2 {
    @Override
    public final a_2 getKey() {
        return g_2.d;
    }

    @Override
    public final Object a(l_2 function1) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        function1.invoke(configBuilder);
        Object contentConfig = g_2.c;
        return new g_2(configBuilder.contentTypes,
                configBuilder.converters);
    }

    @Override
    public final void b(Object obj, d_2 pipelineContext) {
        g_2 contentConfig = (g_2) obj;
        contentConfig.getClass();
        pipelineContext.getClass();

        // Both interceptors receive the same g_2 instance, so they work from one converter list.
        pipelineContext.R.f(ps.f_2.i,
                new n_2(
                        contentConfig, null, 8));

        pipelineContext.S.f(qs.a_2.l,
                new es.a_2(
                        contentConfig, null, 5));
    }
}
