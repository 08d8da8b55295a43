// Stand-in for Ktor's Events monitor (its handler map is private to the library): P holds the handlers by event.
package l

class o_2 {
    @JvmField val P: Any = bt.a_2()
}
