/*
 * Renders one entry of a lazily built list. From the item key and its index, it looks up the
 * CameraInfo at that index in items. It then draws that item inside a bordered surface with 8 dp
 * rounding, whose content lambda receives the item and the navigator. Change bits for both
 * arguments are collected from the composer first, so the composer can skip the whole item when
 * nothing changed.
 */
package app.call.ui;

import functions.ValueQuadCallback;

import ui.theme.Themes;

import app.ui3.ComposeLambda;
import app.ui3.SurfaceDefaults;

import app.widget.compat.Composer;

import app.serializers.UserInfo;

import app.lazy.DataKey;

import camera.CameraInfo;

import composition.ComposableLambdas;

import shapes.Dimens;

import java.util.List;

import kotlin.Unit;

public final class ItemListContent implements ValueQuadCallback {
    public final List items;
    public final UserInfo navigator;

    public ItemListContent(List items, UserInfo navigator) {
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object key, Object index, Object composer, Object changed) {
        DataKey key2 = (DataKey) key;
        int automation = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();

        // Record which arguments changed so unchanged items can be skipped.
        if ((changed2 & 6) == 0) {
            changed2 = (composer2.changed(key2) ? 4 : 2) | changed2;
        }

        int changed3 = changed2;
        // This step handles the index the same way: 32 marks it changed and 16 unchanged. For
        // example, changed 0 with the same key and a new index gives 2, then 34.
        if ((changed2 & 0x30) == 0) {
            changed3 = (composer2.changed(automation) ? 32 : 16) | changed2;
        }

        // The second argument becomes false only when the masked bits equal 146, for example both
        // arguments unchanged (2 | 16) plus bit 128. The 34 from the example above gives true.
        if (composer2.shouldExecute(changed3 & 1, (changed3 & 0x93) != 146)) {
            // The list must hold a CameraInfo at every index requested; a shorter list or another
            // element type throws here.
            CameraInfo automationDef = (CameraInfo) this.items.get(automation);
            composer2.startReplaceableGroup(-1188044947);

            SurfaceDefaults.drawBorderedSurface(null, Dimens.dp(8), Themes.getPalette(composer2).colors.surfaceColor,
                    0L, 0.0f, 0.0f,
                    ComposableLambdas.composableLambda(1666941412,
                            new ComposeLambda(automationDef, 13, this.navigator), composer2),
                    composer2, 0xc00000, 121);

            composer2.endReplaceableGroup(false);
        } else {
            // When skipping, the composer keeps this item's previous output instead of running the
            // body.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
