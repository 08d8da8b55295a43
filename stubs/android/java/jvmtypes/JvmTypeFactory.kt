// Adapter: jvmtypes.JvmTypeFactory stands for kotlin-reflect's JvmTypeFactoryImpl (package-private in the
// library); Encoders.mapType hands on to the mapping that uses that factory.
package jvmtypes

object JvmTypeFactory {
    @JvmField
    val instance: JvmTypeFactory = this
}
