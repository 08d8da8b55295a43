/*
 * Runs a no-argument callback that sends one event to the held BuildingViewModel and returns Unit:
 * selector 0 sends ClickTarget.FIRST, and any other value sends DateConverters.SECOND.
 */
package app.accesspoints;

import kotlin.Unit;

public final class ClickLambda implements au.a_2 {
   public final int selector;
   public final BuildingViewModel handler;

   public ClickLambda(BuildingViewModel handler, int selector) {
      this.selector = selector;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch(selector) {
      case 0:
         handler.onEvent(ClickTarget.FIRST);
         break;
      default:
         handler.onEvent(DateConverters.SECOND);
      }

      return Unit.INSTANCE;
   }
}
