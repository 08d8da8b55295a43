/*
 * Composable icon lambda that draws the drawable resource resId at the given size. Both branches
 * run the same code, so kind does not change the output.
 */
package app.ui.phone;

import app.ui.compose.AppIcons;
import app.widget.compat.Composer;

import functions.Function2;

import images.ImageResourceLoader;

import kotlin.Unit;

public final class IconContent implements Function2 {
    public final int kind;
    public final int resId;
    public final float size;

    public IconContent(float size, int resId, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.size = size;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // When the low two bits of flags equal 2 and shouldExecute returns false, nothing
                // is drawn and the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppIcons.INSTANCE.Icon(ImageResourceLoader.painterResource(this.resId, 0, composer), this.size, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0, including the kind 1 that CallActionRow passes.
            default: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppIcons.INSTANCE.Icon(ImageResourceLoader.painterResource(this.resId, 0, composer), this.size, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
