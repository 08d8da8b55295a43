/*
 * Holds a lookup table for switching on g0_2 constants, sized to the number of constants when the
 * class loads. Index k stores k + 1 for k from 0 to 11.
 */
package app.switchmap;

import e2ee.serializers.g0_2;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$um$g0_2;

    static {
        // If the enum has more than twelve constants, the entries after index 11 stay 0, since
        // Java initialises int arrays to zero.
        int[] is = new int[g0_2.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all twelve stores have run.
        $SwitchMap$um$g0_2 = is;
    }
}
