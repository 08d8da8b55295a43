// Stand-in for Ktor's Attributes (the type a request's attributes are declared as).
package at

open class b_2
