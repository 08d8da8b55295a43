// Stand-in for an R8-renamed app value: the element of the flow that androidx.lifecycle.q case 9 collects (it only casts it; no member is read; the tree defines no class of that shape).
package gm;

public final class r0_2 {
}
