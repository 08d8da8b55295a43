// Stand-in for Ktor's AttributeKey: a named key.
package at

class a_2(@JvmField val name: String)
