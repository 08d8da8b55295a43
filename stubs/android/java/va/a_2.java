// Stand-in for an R8-renamed source: s gives the value kind 21 of app.core.TypedHolder hands to t9.m_2.
package va;

public interface a_2 {
    Object s();
}
