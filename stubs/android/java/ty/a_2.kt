// Stand-in for a named library logger.
package ty

class a_2(@JvmField val name: String)
