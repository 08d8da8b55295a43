// Adapter: proto.ProtoVisibility is kotlin-reflect's metadata enum ProtoBuf.Visibility.
package proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias ProtoVisibility = ProtoBuf.Visibility
