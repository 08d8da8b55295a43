/*
 * Pairs a building's name with its door count as an immutable value, which Lockdown lists in its
 * buildings.
 */
package app.accesspoints2

data class Building(val name: String,
                    val numDoors: Int)
