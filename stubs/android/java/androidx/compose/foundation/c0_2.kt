// Adapter for a renamed library value: Compose foundation's TapIndicationDelay (a), the platform's tap timeout.
package androidx.compose.foundation

object c0_2 {
    @JvmField
    val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
