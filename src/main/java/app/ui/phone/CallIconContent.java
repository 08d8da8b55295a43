/*
 * Composable icon lambda that draws the filled phone icon for variant 0 and the filled hang-up
 * icon for any other variant, both at iconSize.
 */
package app.ui.phone;

import app.ui.compose.AppIcons;
import app.widget.compat.Composer;

import com.meltelin.MeltelinPass.R;

import functions.Function2;

import images.ImageResourceLoader;

import kotlin.Unit;

public final class CallIconContent implements Function2 {
    public final int variant;
    public final float iconSize;

    public CallIconContent(int variant, float iconSize) {
        this.variant = variant;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // When the low two bits of flags equal 2 and shouldExecute returns false, drawing
                // is skipped; otherwise the drawable is loaded as a painter and drawn at iconSize.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppIcons.INSTANCE.Icon(ImageResourceLoader.painterResource(R.drawable.ic_phone_filled_32, 0, composer), this.iconSize, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 selects the hang-up drawable, so CallButtonContent's
            // variant 1 lands here.
            default: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppIcons.INSTANCE.Icon(ImageResourceLoader.painterResource(R.drawable.ic_hangup_filled_32, 0, composer), this.iconSize, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
