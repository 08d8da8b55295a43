/*
 * A two-argument composable function that holds an a1.s_2 and a Modifier and forwards them with
 * the current composer to one screen: selector 0 calls SqlDao.EmptySearchResults, 1 calls
 * AppUtils.EmptySearchResults, and any other value calls LoginScreens.LoginScreen. The changed
 * values are not used; each call passes its own constant through f1.t_2.E instead.
 */
package app.accesspoints;

import app.access.SqlDao;
import app.helpers.AppUtils;
import kotlin.Unit;
import login.flow.LoginScreens;
import androidx.compose.ui.Modifier;

public final class SurfaceLambda implements au.p_2 {
   public final int selector;
   public final a1.s_2 composer;
   public final Modifier modifier;

   public SurfaceLambda(a1.s_2 context, Modifier modifier, int changed, int selector) {
      this.selector = selector;
      this.composer = context;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      f1.s_2 currentComposer = (f1.s_2)composerArg;
      ((Number)(Integer)changedArg).intValue();
      switch(selector) {
      case 0:
         SqlDao.EmptySearchResults(composer, modifier, currentComposer, f1.t_2.E(9));
         break;
      case 1:
         AppUtils.EmptySearchResults(composer, modifier, currentComposer, f1.t_2.E(57));
         break;
      default:
         LoginScreens.LoginScreen(composer, modifier, currentComposer, f1.t_2.E(57));
      }

      return Unit.INSTANCE;
   }
}
