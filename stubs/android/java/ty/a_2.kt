// Stand-in for a named library logger.
package ty

class a_2(@JvmField val name: String) {
    /** b = trace: the message goes to the slf4j logger of this name at trace level. */
    fun b(message: String) = org.slf4j.LoggerFactory.getLogger(name).trace(message)
}
