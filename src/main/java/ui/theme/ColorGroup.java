/*
 * Immutable value object holding fourteen color shades, color00 through color900, stored as longs.
 * Equality, hashing and the text form each walk all fourteen fields in ascending shade order,
 * color00 first and color900 last. Two groups are equal only when r_2.c accepts every pair of
 * shades.
 */
package ui.theme;

import util.BuilderHelper;

import y1.r_2;

public final class ColorGroup {
    public final long color00;
    public final long color100;
    public final long color10;
    public final long color200;
    public final long color25;
    public final long color300;
    public final long color400;
    public final long color50;
    public final long color500;
    public final long color600;
    public final long color700;
    public final long color75;
    public final long color800;
    public final long color900;

    /**
     * Parameters run in ascending shade order (00, 10, 25, 50, 75, 100 up to 900), which differs
     * from the field declaration order. Positional callers such as ColorPalette.defaultPalette
     * must therefore list shades lowest first.
     */
    public ColorGroup(long color00, long color10, long color25, long color50, long color75, long color100, long color200, long color300, long color400, long color500, long color600, long color700, long color800, long color900) {
        this.color00 = color00;
        this.color10 = color10;
        this.color25 = color25;
        this.color50 = color50;
        this.color75 = color75;
        this.color100 = color100;
        this.color200 = color200;
        this.color300 = color300;
        this.color400 = color400;
        this.color500 = color500;
        this.color600 = color600;
        this.color700 = color700;
        this.color800 = color800;
        this.color900 = color900;
    }

    /**
     * Each pair of fields is tested with r_2.c rather than ==. color00 is checked first, and the
     * first failing pair stops the chain and returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorGroup)) {
            return false;
        }
        ColorGroup colorGroup = (ColorGroup) obj;
        if (r_2.c(this.color00, colorGroup.color00)) {
            return r_2.c(this.color10, colorGroup.color10) && r_2.c(this.color25, colorGroup.color25) && r_2.c(this.color50, colorGroup.color50) && r_2.c(this.color75, colorGroup.color75) && r_2.c(this.color100, colorGroup.color100) && r_2.c(this.color200, colorGroup.color200) && r_2.c(this.color300, colorGroup.color300) && r_2.c(this.color400, colorGroup.color400) && r_2.c(this.color500, colorGroup.color500) && r_2.c(this.color600, colorGroup.color600) && r_2.c(this.color700, colorGroup.color700) && r_2.c(this.color800, colorGroup.color800) && r_2.c(this.color900, colorGroup.color900);
        }
        return false;
    }

    public int hashCode() {
        int companion = r_2.i;
        // Folds a 31-multiplier hash from color00 outward. It starts from Long.hashCode(color00) *
        // 31, passes the running value and 31 to BuilderHelper.addHash for each shade from color10
        // to color800, and finally adds Long.hashCode(color900) with no further multiply.
        return Long.hashCode(this.color900) + BuilderHelper.addHash(this.color800, BuilderHelper.addHash(this.color700, BuilderHelper.addHash(this.color600, BuilderHelper.addHash(this.color500, BuilderHelper.addHash(this.color400, BuilderHelper.addHash(this.color300, BuilderHelper.addHash(this.color200, BuilderHelper.addHash(this.color100, BuilderHelper.addHash(this.color75, BuilderHelper.addHash(this.color50, BuilderHelper.addHash(this.color25, BuilderHelper.addHash(this.color10, Long.hashCode(this.color00) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        long c00 = this.color00;
        long c10 = this.color10;
        long c25 = this.color25;
        long c50 = this.color50;
        long c75 = this.color75;
        long c100 = this.color100;
        long c200 = this.color200;
        long c300 = this.color300;
        long c400 = this.color400;
        long c500 = this.color500;
        long c600 = this.color600;
        long c700 = this.color700;
        long c800 = this.color800;
        long c900 = this.color900;
        // Each shade is rendered through r_2.i rather than as the raw long, in the same ascending
        // order the constructor uses.
        return "ColorGroup(color00=" + r_2.i(c00) + ", color10=" + r_2.i(c10) + ", color25=" + r_2.i(c25) + ", color50=" + r_2.i(c50) + ", color75=" + r_2.i(c75) + ", color100=" + r_2.i(c100) + ", color200=" + r_2.i(c200) + ", color300=" + r_2.i(c300) + ", color400=" + r_2.i(c400) + ", color500=" + r_2.i(c500) + ", color600=" + r_2.i(c600) + ", color700=" + r_2.i(c700) + ", color800=" + r_2.i(c800) + ", color900=" + r_2.i(c900) + ")";
    }
}
