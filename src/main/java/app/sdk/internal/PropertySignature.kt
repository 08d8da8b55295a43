/*
 * Builds the JVM signature string for a deserialized property once, at construction, and returns
 * it from asString. When bit 4 of the property proto's bit field is set, the signature is the
 * method name and descriptor read from the string table. Otherwise a field signature is looked up
 * and assembled as name, optional "$" suffix, "()" and descriptor. The suffix depends on the
 * property's visibility and on where it is declared.
 */
package app.sdk.internal

import binaries.PackagePartSource
import descriptors.PackageFragment
import descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import deserialized.DeserializedClass
import deserialized.DeserializedProperty
import jvmproto.JvmExtensions
import jvmproto.PropertySignatureProto
import names.Identifier
import names.NameRules
import naming.AccessorNames
import proto.ProtoFunction
import protoext.ExtensionReader
import signatures.HostConfig
import tables.StringTable
import tables.VersionTable

class PropertySignature(
    descriptor: SourceFile,
    typeTable: ProtoFunction,
    propertyProto: PropertySignatureProto,
    stringTable: StringTable,
    versionTable: VersionTable
) : Buffer2() {

    val descriptor = descriptor
    val typeTable = typeTable
    val propertyProto = propertyProto
    val stringTable = stringTable
    val versionTable = versionTable

    val signature: String

    init {
        // Bit 4 is tested on its own, so other bits in the field do not affect which path is
        // taken.
        signature = if ((propertyProto.bitField and 4) == 4) {
            buildString {
                append(stringTable.getString(propertyProto.method.nameIndex))
                append(stringTable.getString(propertyProto.method.descIndex))
            }
        } else {
            val sig = HostConfig.MethodsList(typeTable, stringTable, versionTable, true)
                ?: throw IllegalStateException("No field signature for property: $descriptor")
            buildString {
                append(AccessorNames.FoundHostBean(sig.name))

                val container = descriptor.containingDeclaration()
                // An internal property in a deserialized class gets "$" plus its module name. When
                // the class proto lacks the module-name extension, "main" is used, giving "$main".
                val suffix = if (descriptor.visibility == DescriptorVisibilities.INTERNAL && container is DeserializedClass) {
                    val moduleName = ExtensionReader.getExtensionOrNull(
                        container.classProto,
                        JvmExtensions.moduleName
                    ) as Int?
                    val resolvedModuleName = if (moduleName != null) stringTable.getString(moduleName) else "main"
                    "\$" + NameRules.invalidCharacters.replace(resolvedModuleName, "_")
                } else if (descriptor.visibility == DescriptorVisibilities.PRIVATE && container is PackageFragment) {
                    // This cast assumes that every private property in a package fragment is a
                    // DeserializedProperty.
                    val outerClass = (descriptor as DeserializedProperty).containerSource

                    if (outerClass is PackagePartSource && outerClass.facadeClassName != null) {
                        // For a private top-level property with a facade class, the suffix is "$"
                        // plus the last path segment of the part class's internal name. For
                        // example, "a/b/FooKt" gives "$FooKt", and a name without '/' is used
                        // whole.
                        val internalName = outerClass.className.internalName()
                        "\$" + Identifier.fromString(internalName.substringAfterLast('/', internalName)).asText()
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                append(suffix)

                // Because "()" always comes before the descriptor, the string has the shape of a
                // getter signature whose name is built above.
                append("()")
                append(sig.desc)
            }
        }
    }

    override fun asString() = signature
}
