/*
 * Restartable composable that draws a progress indicator sized to a square from a packed size.
 * drawShadow resolves default modifier, color and thickness values unless bit 0 of changed is set
 * and the defaults are still valid. On exit it installs a BoxedInvoker holding the values in
 * effect, so a recomposition repeats the call.
 */
package app.compose;

import graphics.ColorValue;

import material.ContentColors;
import material.ProgressIndicators;

import modifier.EmptyModifier;
import modifier.UiModifier;

import runtime.GroupComposer;
import runtime.RestartScope;

import unit.Dimension;
import unit.PackedSize;

public final class ShadowBox {
    public static final ShadowBox INSTANCE = new ShadowBox();

    public final void drawShadow(long size, UiModifier modifier, long color, float thickness, GroupComposer composer, int changed) {
        composer.startRestartGroup(644344861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | 0xb0 : dirty | 0x30) | 0xc00;
        UiModifier appliedModifier;
        // Skipping needs bit 0 clear and the masked bits equal to 0x492. With changed 0 and an
        // unchanged size, dirty is 2, dirtyAll is 0xcb2 and the mask gives 0x492, so the body may
        // skip. A changed size gives 0x490, so the body runs.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The color group, bits 0x380, is cleared on both paths before the mask is
                // forwarded. Because 0xc00 is always present, the shifted value passed to the
                // indicator always carries 0x180.
                flags = dirtyAll & ~0x380;
                appliedModifier = modifier;
            } else {
                // Defaults: the current content color and a thickness of 2.
                color = ((ColorValue) composer.consume(ContentColors.LOCAL_COLOR)).packed;
                flags = dirtyAll & ~0x380;
                appliedModifier = EmptyModifier.INSTANCE;
                thickness = 2;
            }
            composer.endDefaults();
            Dimension width = new Dimension(PackedSize.width(size));
            Dimension height = new Dimension(PackedSize.height(size));
            // Square of the smaller side.
            ProgressIndicators.indicator(androidx.compose.foundation.layout.c_2.j(appliedModifier, (width.compareTo(height) > 0 ? height : width).value), color, thickness, 0L, 0,
                    0.0F, composer, flags >> 3 & 0x3f0, 56);
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the modifier, color and thickness actually used, together
            // with the original changed mask.
            scope.restartBlock = new BoxedInvoker(this, size, appliedModifier, color, thickness, changed);
        }
    }
}
