/*
 * Captures nine values and redraws SettingsComposables.InfoChip with them when invoked with a
 * composer and an int, which is only checked for null. Unlike the sibling lambdas, its flags word
 * comes from a fixed constant passed through f1.t_2.E.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class RowContentLambda implements au.p_2 {
    public final String title;
    public final String subtitle;
    public final long id;
    public final String description;
    public final x9.h_2 modifier;
    public final String tag;
    public final int width;
    public final int height;
    public final Modifier setting;

    /**
     * The last int parameter is not stored, so flags given here have no effect on the draw.
     */
    public RowContentLambda(String str, String str2, long j, String str3, x9.h_2 statusIcon, String str4, int i, int i2, Modifier composeModifier, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.id = j;
        this.description = str3;
        this.modifier = statusIcon;
        this.tag = str4;
        this.width = i;
        this.height = i2;
        this.setting = composeModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // InfoChip takes arguments by position: title, subtitle, id, description, the x9.h_2
        // value, tag, width, height and the Modifier, then the composer.
        SettingsComposables.InfoChip(this.title, this.subtitle, this.id, this.description, this.modifier, this.tag, this.width, this.height, this.setting, composer, f1.t_2.E(100663297));
        return Unit.INSTANCE;
    }
}
