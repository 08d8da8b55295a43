// Stand-in for an R8-merged holder under its R8 name: two references (S, T) that its callers cast to what they hold.
package de;

public class s_2 {
    public Object S;
    public Object T;

    public s_2(Object s, Object t) {
        this.S = s;
        this.T = t;
    }
}
