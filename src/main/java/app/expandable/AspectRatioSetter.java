/*
 * Function1 that casts the view it is given to AspectRatioFrameLayout, applies the aspect ratio
 * fixed at construction and returns Unit.
 */
package app.expandable;

import e8.AspectRatioFrameLayout;
import kotlin.Unit;

public final class AspectRatioSetter implements au.Function1 {
    public final float aspectRatio;

    public AspectRatioSetter(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Object invoke(Object view) {
        AspectRatioFrameLayout layout = (AspectRatioFrameLayout) view;
        layout.setAspectRatio(aspectRatio);
        return Unit.INSTANCE;
    }
}
