/*
 * A two-argument composable function that forwards the stored a1.s_2, flag and Modifier with the
 * current composer to one SqlDao screen: selector 0 calls NoNearbyDoors, 1 calls
 * RemoteUnlockDisabled, and any other value calls UnlockDisabled. Every call passes the constant 9
 * through f1.t_2.E, while both changed values are ignored.
 */
package app.accesspoints;

import app.access.SqlDao;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ToggleLambda implements au.p_2 {
   public final int selector;
   public final a1.s_2 composer;
   public final boolean flag;
   public final Modifier modifier;

   public ToggleLambda(a1.s_2 context, boolean flag, Modifier modifier, int changed, int selector) {
      this.selector = selector;
      this.composer = context;
      this.flag = flag;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      f1.s_2 currentComposer = (f1.s_2)composerArg;
      ((Number)(Integer)changedArg).intValue();
      switch(selector) {
      case 0:
         SqlDao.NoNearbyDoors(composer, flag, modifier, currentComposer, f1.t_2.E(9));
         break;
      case 1:
         SqlDao.RemoteUnlockDisabled(composer, flag, modifier, currentComposer, f1.t_2.E(9));
         break;
      default:
         SqlDao.UnlockDisabled(composer, flag, modifier, currentComposer, f1.t_2.E(9));
      }

      return Unit.INSTANCE;
   }
}
