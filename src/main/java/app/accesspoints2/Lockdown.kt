/*
 * Describes a lockdown by id and name, whether it is active, whether release and activation are
 * allowed, and which buildings it covers.
 */
package app.accesspoints2

data class Lockdown(val lockdownId: String,
                    val name: String,
                    val isActive: Boolean,
                    val releaseAllowed: Boolean,
                    val activateAllowed: Boolean,
                    val buildings: List<Building>)
