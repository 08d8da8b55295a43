// Stand-in for DataStore's internal InitializerApi (the api a DataStore's initializers update data through):
// updateData runs [transform] on the current value and gives the new one.
package z4

interface j {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
