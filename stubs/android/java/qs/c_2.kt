// Stand-in for Ktor's HttpResponseContainer: a is the expected type, b the body.
package qs

class c_2(@JvmField val a: et.a_2, @JvmField val b: Any)
