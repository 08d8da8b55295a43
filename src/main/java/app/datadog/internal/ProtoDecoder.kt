/*
 * Decodes the byte arrays that the holder's maps a, b and c store under an nv.e_2 key; kind 0
 * reads map a, kind 1 reads map b and any other kind reads map c. Kinds 0 and 1 read repeated
 * messages from the bytes into a list and convert each through the deserializer at scope.b.W. They
 * then hand the list and the key to scope.j or scope.k and wrap it with mw.l_2.c. The last kind
 * reads one message and builds a bw.v_2 descriptor from it, returning null when the bytes or the
 * message are missing.
 */
package app.datadog.internal

import java.io.ByteArrayInputStream

class ProtoDecoder(
    @JvmField val holder: bw.q,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Every kind casts value to nv.e_2; any other type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val key = value as nv.e_2
                // The SafeTask built below calls this parser on the shared stream each time the
                // sequence asks for an element. generateSequence stops at the first null, so the
                // list holds every message read before that, and is empty when the key has no
                // bytes.
                val parser = iv.y_2.j0
                val scope = holder.i

                (holder.a[key] as ByteArray?)?.let { bytes ->
                    generateSequence(SafeTask(parser, ByteArrayInputStream(bytes), scope, 0)).toList()
                }.orEmpty().mapNotNull { proto ->
                    (scope.b.W as zv.r_2).e(proto as iv.y_2).takeIf { scope.r(it) }
                }.also {
                    // Receives only the converted items for which scope.r returned true, together
                    // with the key, before the list is wrapped.
                    scope.j(it, key)
                }.let { mw.l_2.c(it) }
            }

            1 -> {
                val key = value as nv.e_2
                // Mirrors kind 0 over map b with another parser; every converted item is kept, and
                // k is called instead of j.
                val parser = iv.g0_2.j0
                val scope = holder.i

                (holder.b[key] as ByteArray?)?.let { bytes ->
                    generateSequence(SafeTask(parser, ByteArrayInputStream(bytes), scope, 0)).toList()
                }.orEmpty().map { proto ->
                    (scope.b.W as zv.r_2).f(proto as iv.g0_2)
                }.also { scope.k(it, key) }.let { mw.l_2.c(it) }
            }

            else -> {
                val key = value as nv.e_2
                val context = holder.i.b
                // A key absent from map c gives null bytes, and the branch falls through to return
                // null.
                val bytes = holder.c[key] as ByteArray?
                if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    val registry = (context.P as zv.j).p
                    // Reads one message using the registry from context.P; a null result also ends
                    // in null.
                    val proto = iv.s0_2.d0.a(stream, registry) as iv.s0_2?
                    if (proto != null) {
                        val deserializer = context.W as zv.r_2
                        val outerContext = deserializer.a
                        val nameResolver = outerContext.Q as kv.e_2
                        val typeTable = outerContext.S as kv.f_2
                        val annotationProtos = proto.Y as Iterable<*>
                        // Each annotation proto is resolved with the name resolver; an empty
                        // result uses the shared qu.g_2.a, otherwise qu.i_2 wraps the list.
                        val annotationList = annotationProtos.map {
                            deserializer.b.z0(it as iv.g_2, nameResolver)
                        }
                        val annotations: qu.h_2 =
                            if (annotationList.isEmpty()) qu.g_2.a else qu.i_2(0, annotationList)
                        // Reads the visibility from flags R. The switch map turns its ordinal into
                        // 1 to 6, a null flag becomes -1, and -1 or any unmapped value gets
                        // pu.n_2.a, the same as case 2.
                        val visibilityFlag = kv.d_2.d.e(proto.R) as iv.e1_2?
                        val visibility: pu.m_2 = when (
                            if (visibilityFlag == null) -1
                            else zv.v_2.`$SwitchMap$iv$e1_2`[visibilityFlag.ordinal]
                        ) {
                            1 -> pu.n_2.d
                            2 -> pu.n_2.a
                            3 -> pu.n_2.b
                            4 -> pu.n_2.c
                            5 -> pu.n_2.e
                            6 -> pu.n_2.f
                            else -> pu.n_2.a
                        }
                        // The descriptor is created before its types because the type deserializer
                        // below is built with it; H0 completes it at the end.
                        val descriptor = bw.v_2(
                            (outerContext.P as zv.j).a,
                            outerContext.R as pu.i_2,
                            annotations,
                            np.c_2.z(nameResolver, proto.S),
                            visibility,
                            proto,
                            outerContext.Q as kv.e_2,
                            typeTable,
                            outerContext.T as kv.g_2,
                            outerContext.O as bw.l_2
                        )
                        val typeParameterProtos = proto.T as List<*>
                        val typeDeserializer =
                            de.s_2.d(outerContext, descriptor, typeParameterProtos).V as zv.z_2
                        val typeParameters = typeDeserializer.b()
                        val flags = proto.Q
                        val underlyingTypeProto: iv.q0_2
                        // Bit 4 of Q means the underlying type is held inline in U, and bit 8
                        // means V is an index into the type table. With neither bit, v is called
                        // with a message and the decoder returns null. For example Q = 0x14 takes
                        // U and W inline, while Q = 0x28 reads both types from the table.
                        if ((flags and 4) == 4) {
                            underlyingTypeProto = proto.U
                        } else {
                            if ((flags and 8) != 8) {
                                hk.b_2.v("No underlyingType in ProtoBuf.TypeAlias")
                                return null
                            }
                            underlyingTypeProto = typeTable.a(proto.V)
                        }
                        val underlyingType = typeDeserializer.d(underlyingTypeProto, false)
                        val expandedFlags = proto.Q
                        val expandedTypeProto: iv.q0_2
                        // Makes the same choice for the expanded type: bit 0x10 selects inline W,
                        // and bit 0x20 selects table index X.
                        if ((expandedFlags and 0x10) == 16) {
                            expandedTypeProto = proto.W
                        } else {
                            if ((expandedFlags and 0x20) != 32) {
                                hk.b_2.v("No expandedType in ProtoBuf.TypeAlias")
                                return null
                            }
                            expandedTypeProto = typeTable.a(proto.X)
                        }
                        descriptor.H0(typeParameters, underlyingType, typeDeserializer.d(expandedTypeProto, false))
                        return descriptor
                    }
                }
                null
            }
        }
    }
}
