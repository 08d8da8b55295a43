// Adapter: versions.MetadataVersionInfo is kotlin-reflect's MetadataVersion.
package versions

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

typealias MetadataVersionInfo = MetadataVersion
