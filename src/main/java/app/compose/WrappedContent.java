/*
 * Restartable composable that lays out body through a remembered ContentInvoker inside
 * measuredLayout, using an empty modifier. defaultContent wraps SwitchLambda kind 0.
 */
package app.compose;

import functions.ValuePairCallback;
import functions.ValueQuadCallback;

import lambdas.ComposableBlock;

import layout.LayoutComposables;

import modifier.EmptyModifier;
import modifier.UiModifier;

import runtime.GroupComposer;
import runtime.Remembered;
import runtime.RestartScope;

public abstract class WrappedContent {
    public static final ComposableBlock defaultContent = new ComposableBlock(new SwitchLambda(0), false, 272051716);

    public static final void renderContent(UiModifier modifier, ValueQuadCallback content, ComposableBlock body, GroupComposer composer, int changed) {
        composer.startRestartGroup(917880451);
        // 0x1b0 puts 0x30 in the content group and 0x180 in the body group. With changed 0 the
        // masked value is 0x92, never 1170, so the body runs.
        int dirty = (composer.changedBoolean(false) ? 4 : 2) | changed | 0x1b0;
        UiModifier appliedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean invalid = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            // The invoker is rebuilt only when the first group reads 4 or nothing is cached yet;
            // otherwise the cached invoker keeps its earlier body.
            if (invalid || remembered == Remembered.EMPTY) {
                remembered = new ContentInvoker(body, 1, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            LayoutComposables.measuredLayout(emptyModifier, (ValuePairCallback) remembered, composer, 6, 0);
            content = defaultContent;
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run, the restart block gets EmptyModifier and defaultContent in place of the
            // caller's modifier and content.
            scope.restartBlock = new RenderContentRestart(appliedModifier, content, body, changed, 0);
        }
    }
}
