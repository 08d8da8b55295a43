// Stand-in for Compose foundation's bring-into-view responder node (library-private, R8 name): c0 is the scrolling
// container's content-in-view node the requests go to; L is the last known bounds of its child in it.
package h0

class f_2(@JvmField val c0: x.ContentInView) {
    @JvmField var L: x1.c_2? = null
}
