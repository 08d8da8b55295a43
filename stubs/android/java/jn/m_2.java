// Stand-in for an R8-renamed source that kind 22 of app.core.TypedHolder keeps with its dispatcher (no member is called).
package jn;

public class m_2 {
}
