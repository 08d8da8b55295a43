// Stand-in for Material3's internal AnchoredDraggableState: n is the drag scope its anchored drags run in.
package t9

class q(@JvmField val n: d1.m_2)
