// Stand-in for kotlin-reflect's internal ClassDataFinder under its R8 name: s finds the class data of a class id.
package zv

interface f_2 {
    fun s(classId: nv.b_2): e_2?
}
