/*
 * Keeps a set of active interactions in step with a stream of interaction events. Each start event
 * is added to the shared set, and each matching end or cancel event removes the start event it
 * carries, so the set holds interactions that have begun and not yet ended. Kind 0 tracks hover,
 * focus and press events; any other kind tracks press and drag events.
 */
package app.ui3;

import app.collections.ItemSet;
import app.continuation.SuspendHandle;
import app.interaction.DragCancel;
import app.interaction.DragStart;
import app.interaction.DragStop;
import app.interaction.FocusGained;
import app.interaction.FocusLost;
import app.interaction.HoverEnter;
import app.interaction.HoverExit;
import app.interaction.Interaction;
import app.interaction.PressCancel;
import app.interaction.PressRelease;
import app.interaction.PressStart;
import app.streams.FlowCollector2;

import kotlin.Unit;

public final class ItemSetCollector implements FlowCollector2 {
   public final int kind;
   public final ItemSet items;

   public ItemSetCollector(ItemSet var1, int kind) {
      this.kind = kind;
      this.items = var1;
   }

   @Override
   public final Object emit(Object var1, SuspendHandle var2) {
      // Events that match none of the listed types fall through every branch and leave the set
      // unchanged.
      switch (this.kind) {
         case 0: {
            Interaction var5 = (Interaction)var1;
            if (var5 instanceof HoverEnter) {
               this.items.add(var5);
            } else if (var5 instanceof HoverExit) {
               // Removal uses the start event that the exit carries, not the exit event itself.
               this.items.remove(((HoverExit) var5).start);
            } else if (var5 instanceof FocusGained) {
               this.items.add(var5);
            } else if (var5 instanceof FocusLost) {
               this.items.remove(((FocusLost) var5).start);
            } else if (var5 instanceof PressStart) {
               this.items.add(var5);
            } else if (var5 instanceof PressRelease) {
               this.items.remove(((PressRelease) var5).start);
            } else if (var5 instanceof PressCancel) {
               // A cancelled press is handled like a release: its start is removed.
               this.items.remove(((PressCancel) var5).start);
            }

            return Unit.INSTANCE;
         }
         default: {
            Interaction var3 = (Interaction)var1;
            if (var3 instanceof PressStart) {
               this.items.add(var3);
            } else if (var3 instanceof PressRelease) {
               this.items.remove(((PressRelease) var3).start);
            } else if (var3 instanceof PressCancel) {
               this.items.remove(((PressCancel) var3).start);
            } else if (var3 instanceof DragStart) {
               // Drag starts are added just like press starts, so the set can hold a press and a
               // drag at the same time.
               this.items.add(var3);
            } else if (var3 instanceof DragStop) {
               this.items.remove(((DragStop) var3).start);
            } else if (var3 instanceof DragCancel) {
               this.items.remove(((DragCancel) var3).start);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
