/*
 * Layout callback that places one PlacedItem at offset zero in the PlaceScope it receives, picking
 * the placement call by kind. Kind 0 calls scope.place with a z-index of 0. Kinds 1, 2, 4, 5 and
 * 9, and any value not listed, including negative ones, use placeRelative. Kinds 6, 7, 8, 10, 11
 * and 12 use placeDirect. Kind 3 calls prepare and then works out its own offset.
 */
package app.compose;

import functions.ValueCallback;

import kotlin.Unit;

import layout.PlaceScope;
import layout.PlacedItem;

import unit.Direction;
import unit.OffsetMath;

/** Places the wrapped item at the origin; kind 3 mirrors it to the right edge in right-to-left layouts. */
public final class PlacementBlock implements ValueCallback {
    public final int kind;
    public final PlacedItem placeable;

    public PlacementBlock(PlacedItem placedItem, int i) {
        this.kind = i;
        this.placeable = placedItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlaceScope scope = (PlaceScope) obj;
        switch (i) {
            case 0:
                scope.place(this.placeable, 0, 0, 0.0F);
                break;
            case 1:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
            case 2:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
            case 3:
                Direction direction = scope.direction();
                Direction ltr = Direction.Ltr;
                PlacedItem item = this.placeable;
                // Mirroring happens only when the direction is not Ltr and the parent has a
                // nonzero width; a zero parent width falls back to the origin even in
                // right-to-left layouts. Example: a parent of 400 and an item of 100 give x = 300,
                // while an item of 500 gives x = -100.
                if (direction != ltr && scope.parentWidth() != 0) {
                    int offsetX = scope.parentWidth() - item.width;
                    int offsetY = (int) 0L;
                    PlaceScope.prepare(scope, item);
                    // x goes into the high 32 bits and y into the low 32. With y at 0, the 300
                    // example packs to (long) 300 << 32, which is then added to the item's
                    // baseOffset.
                    item.placeAtPosition(OffsetMath.add(offsetY & 0xffffffffL | (long) (offsetX - offsetY) << 32, item.baseOffset), 0.0F, null);
                } else {
                    PlaceScope.prepare(scope, item);
                    item.placeAtPosition(OffsetMath.add(0L, item.baseOffset), 0.0F, null);
                }
                return Unit.INSTANCE;
            case 4:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
            case 5:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
            case 6:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            case 7:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            case 8:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            case 9:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
            case 10:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            case 11:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            case 12:
                PlaceScope.placeDirect(scope, this.placeable, 0, 0);
                break;
            default:
                PlaceScope.placeRelative(scope, this.placeable, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
