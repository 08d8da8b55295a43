/*
 * Holds every argument of SqlDao.SearchResultsContent so that the call can be run again later as a
 * function of two arguments. When invoked, the first argument is cast to f1.s_2 and passed as the
 * composer next to the captured values. The second argument is unboxed, but its value is never
 * used.
 */
package app.accesspoints;

import app.access.SqlDao;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements au.p_2 {
   public final AccessPointsScreenCallbacks owner;
   public final x9.h_2 spec;
   public final boolean flag;
   public final List items;
   public final Modifier modifier;
   public final au.l_2 content;
   public final boolean enabled;
   public final p1.s_2 scrollState;
   public final a1.s_2 composer;
   public final int changedFlags;

   public ContentLambda(AccessPointsScreenCallbacks owner, x9.h_2 spec, boolean flag, List items, Modifier modifier, au.l_2 content, boolean enabled, p1.s_2 scrollState, a1.s_2 context, int changedFlags) {
      this.owner = owner;
      this.spec = spec;
      this.flag = flag;
      this.items = items;
      this.modifier = modifier;
      this.content = content;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.composer = context;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      f1.s_2 currentComposer = (f1.s_2)composerArg;
      ((Number)(Integer)changedArg).intValue();
      // The stored changedFlags is sent with its lowest bit set, so 6 becomes 7 and 7 stays 7, and
      // the result is passed through f1.t_2.E.
      SqlDao.SearchResultsContent(this.owner, this.spec, this.flag, this.items, this.modifier, this.content, this.enabled, this.scrollState, this.composer, currentComposer, f1.t_2.E(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
