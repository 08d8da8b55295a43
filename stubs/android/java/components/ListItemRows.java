// Plain stand-in for the library list-row composable whose restart lambda DispatchLambda kind 3 holds (no served match for
// its form is known; nothing in the tree builds kind 3). It opens and closes its group and draws nothing.
package components;

import display.ItemAppearance;
import kotlin.jvm.functions.Function0;
import model.ListItem;
import runtime.GroupComposer;
import ui.ComposeModifier;

public final class ListItemRows {
    private ListItemRows() {}

    public static void listItemRow(ListItem item, ItemAppearance appearance, ComposeModifier modifier, Function0 onClick,
            Function0 onLongClick, GroupComposer composer, int changed) {
        composer.getComposer().startReplaceGroup(-1);
        composer.getComposer().endReplaceGroup();
    }
}
