// Stand-in for an R8-renamed library interface (a merged class implements it; no member of it is called here).
package m;

public interface g1_2 {
}
