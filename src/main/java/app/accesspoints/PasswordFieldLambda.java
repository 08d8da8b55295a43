/*
 * Packs five composable call sites into one two-argument function. The selector, fixed by
 * whichever constructor ran, decides how the three Object slots are cast and which screen function
 * gets them. Selectors 0 to 3 only forward the captured values and the composer to
 * SqlDao.LoadDoorsFailed, DebugScreen.DebugScreenRoute, DebugScreen.DebugSettingsScreen or
 * PassScreens.TappableSurface. Any other selector (the last constructor uses 4) draws the trailing
 * control of a password field: a visibility toggle when flag is set, otherwise a clear button
 * while the text is non-empty. Slot types that don't match the selector throw ClassCastException
 * when invoked.
 */
package app.accesspoints;

import app.access.SqlDao;
import app.debug.DebugScreen;
import app.debug.SettingsCallbacks;
import app.debug.SettingsViewModel;
import app.expandable.DispatchingThunk;
import app.expandable.PassScreens;
import app.flow.CollectionUtils;
import app.helpers.AppUtils;
import app.ui2.ComposeLambda;
import app.ui3.m5_2;
import app.widget.compat.z0_2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

// Several composable lambdas share this class; the selector picks which body runs.
public final class PasswordFieldLambda implements au.p_2 {
   /**
    * Picks the invoke branch: 0 to 3 go to their own cases, and every other value goes to the
    * password-field branch.
    */
   public final int selector;
   /**
    * Its type depends on the selector: a1.s_2 for 0, au.a_2 for 1, SettingsCallbacks for 2, String
    * for 3, and z0_2 for the default branch.
    */
   public final Object firstArg;
   /**
    * Every case forwards it or uses it; in the default branch it chooses the visibility toggle
    * over the clear button.
    */
   public final boolean flag;
   /**
    * A Modifier for selectors 0 to 3, but in the default branch it is the current text as a
    * String.
    */
   public final Object secondArg;
   /**
    * The callback or view model for selectors 0 to 3, and the au.l_2 value-change listener in the
    * default branch.
    */
   public final Object thirdArg;

   /**
    * Fixes selector 0. The changed parameter is not stored, and invoke passes the constant 9
    * through f1.t_2.E instead.
    */
   public PasswordFieldLambda(a1.s_2 context, boolean flag, Modifier modifier, au.a_2 onClick, int changed) {
      this.selector = 0;
      this.firstArg = context;
      this.flag = flag;
      this.secondArg = modifier;
      this.thirdArg = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selector = this.selector;
      Object first = this.firstArg;
      boolean flag = this.flag;
      Object second = this.secondArg;
      Object third = this.thirdArg;
      Unit result = Unit.INSTANCE;
      f1.s_2 composer = (f1.s_2)composerArg;
      // Selectors 0 to 3 unbox changedArg but ignore it, and each passes its own fixed constant
      // through f1.t_2.E.
      switch(selector) {
      case 0:
         a1.s_2 context = (a1.s_2)first;
         Modifier modifier = (Modifier)second;
         au.a_2 onClick = (au.a_2)third;
         ((Number)(Integer)changedArg).intValue();
         SqlDao.LoadDoorsFailed(context, flag, modifier, onClick, composer, f1.t_2.E(9));
         return result;
      case 1:
         Modifier debugModifier = (Modifier)second;
         SettingsViewModel viewModel = (SettingsViewModel)third;
         ((Number)(Integer)changedArg).intValue();
         // Unlike in case 0, firstArg here is the callback and is cast at the call, while thirdArg
         // holds the SettingsViewModel.
         DebugScreen.DebugScreenRoute((au.a_2)first, debugModifier, viewModel, flag, composer, f1.t_2.E(1));
         return result;
      case 2:
         SettingsCallbacks callbacks = (SettingsCallbacks)first;
         Modifier dialogModifier = (Modifier)second;
         au.a_2 onDismiss = (au.a_2)third;
         ((Number)(Integer)changedArg).intValue();
         DebugScreen.DebugSettingsScreen(callbacks, dialogModifier, onDismiss, flag, composer, f1.t_2.E(1));
         return result;
      case 3:
         String text = (String)first;
         Modifier surfaceModifier = (Modifier)second;
         au.a_2 onTap = (au.a_2)third;
         ((Number)(Integer)changedArg).intValue();
         PassScreens.TappableSurface(text, surfaceModifier, flag, onTap, composer, f1.t_2.E(49));
         return result;
      default:
         z0_2 visibleState = (z0_2)first;
         String value = (String)second;
         au.l_2 onValueChange = (au.l_2)third;
         // The default branch is the only one that reads the changed value.
         int changed = ((Number)(Integer)changedArg).intValue();
         // For changed = 2 the arguments are 0 and false, since 2 & 3 equals 2. For changed = 3
         // they are 1 and true. When composer.O returns false, the whole body is skipped and
         // composer.R() runs instead.
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The marker that composer.L() results are compared against, to decide whether a
            // remembered callback has to be created and stored.
            f1.h_2 empty = f1.n_2.a;
            if (flag) {
               // Each branch opens a group with composer.X under its own integer key and closes it
               // with composer.p(false), so X and p stay paired on every path.
               composer.X(-566994311);
               e2.f_2 icon;
               // While visibleState holds true, the icon named Filled.VisibilityOff is used; this
               // matches the Hide password description chosen below.
               if(((Boolean) visibleState.getValue()).booleanValue()) {
                  // The icon is built only once and kept in the static AppUtils.cachedIcon, and
                  // later compositions reuse it while the field is non-null.
                  icon = AppUtils.cachedIcon;
                  if(icon == null) {
                     // The path commands below draw on a 24 by 24 viewport that the builder sets
                     // up here.
                     e2.e_2 builder = new e2.e_2("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int blendMode = e2.i0_2.a;
                     y1.n0_2 fill = new y1.n0_2(y1.r_2.b);
                     e2.g_2 path = new e2.g_2();
                     path.h(12.0F, 7.0F);
                     path.e(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                     path.e(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                     path.g(2.92F, 2.92F);
                     path.e(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                     path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                     path.e(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                     path.g(2.16F, 2.16F);
                     path.d(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                     path.c();
                     path.h(2.0F, 4.27F);
                     path.g(2.28F, 2.28F);
                     path.g(0.46F, 0.46F);
                     path.d(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                     path.e(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                     path.e(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                     path.g(0.42F, 0.42F);
                     path.f(19.73F, 22.0F);
                     path.f(21.0F, 20.73F);
                     path.f(3.27F, 3.0F);
                     path.f(2.0F, 4.27F);
                     path.c();
                     path.h(7.53F, 9.8F);
                     path.g(1.55F, 1.55F);
                     path.e(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                     path.e(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                     path.e(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                     path.g(1.55F, 1.55F);
                     path.e(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                     path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                     path.e(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                     path.c();
                     path.h(11.84F, 9.02F);
                     path.g(3.15F, 3.15F);
                     path.g(0.02F, -0.16F);
                     path.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                     path.g(-0.17F, 0.01F);
                     path.c();
                     // Adds the finished path with its fill to the builder; builder.b() then gives
                     // the icon that is cached and returned.
                     e2.e_2.a(builder, path.a, fill);
                     icon = builder.b();
                     AppUtils.cachedIcon = icon;
                  }
               } else {
                  // The visible-state icon is cached separately in
                  // CollectionUtils.cachedVisibilityIcon, so clearing one cache doesn't rebuild
                  // the other.
                  icon = CollectionUtils.cachedVisibilityIcon;
                  if(icon == null) {
                     e2.e_2 builder = new e2.e_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int blendMode = e2.i0_2.a;
                     y1.n0_2 fill = new y1.n0_2(y1.r_2.b);
                     e2.g_2 path = new e2.g_2();
                     path.h(12.0F, 4.5F);
                     path.d(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                     path.e(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                     path.j(9.27F, -3.11F, 11.0F, -7.5F);
                     path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                     path.c();
                     path.h(12.0F, 17.0F);
                     path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                     path.j(2.24F, -5.0F, 5.0F, -5.0F);
                     path.j(5.0F, 2.24F, 5.0F, 5.0F);
                     path.j(-2.24F, 5.0F, -5.0F, 5.0F);
                     path.c();
                     path.h(12.0F, 9.0F);
                     path.e(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                     path.j(1.34F, 3.0F, 3.0F, 3.0F);
                     path.j(3.0F, -1.34F, 3.0F, -3.0F);
                     path.j(-1.34F, -3.0F, -3.0F, -3.0F);
                     path.c();
                     e2.e_2.a(builder, path.a, fill);
                     icon = builder.b();
                     CollectionUtils.cachedVisibilityIcon = icon;
                  }
               }

               // Passed with the icon to ComposeLambda, and read from the same visibleState value
               // as the icon choice, so the two always agree.
               String description;
               if(((Boolean) visibleState.getValue()).booleanValue()) {
                  description = "Hide password";
               } else {
                  description = "Show password";
               }

               // A new m5_2 toggle over visibleState is made and stored with h0 only when
               // composer.f(visibleState) is true or the slot still holds the empty marker;
               // otherwise the stored instance is reused across recompositions.
               boolean stateChanged = composer.f(visibleState);
               Object toggle = composer.L();
               if(stateChanged || toggle == empty) {
                  toggle = new m5_2(visibleState, 20);
                  composer.h0(toggle);
               }

               // The toggle is the click argument, and the content is a ComposeLambda over the
               // chosen icon and description, wrapped by n1.g_2.c.
               c1.o_2.e((au.a_2)toggle, null, false, null, null, n1.g_2.c(1508283187, new ComposeLambda(icon, 28, description), composer), composer, 1572864, 62);
               composer.p(false);
            } else {
               // Without flag the clear control exists only for non-empty text; with an empty
               // string the group opened below stays empty.
               if(value.length() > 0) {
                  composer.X(-566543416);
                  // The same remember pattern as the toggle, but keyed on the onValueChange
                  // listener, so a new listener gets a new DispatchingThunk.
                  boolean listenerChanged = composer.f(onValueChange);
                  Object clear = composer.L();
                  if(listenerChanged || clear == empty) {
                     clear = new DispatchingThunk(0, onValueChange);
                     composer.h0(clear);
                  }

                  c1.o_2.e((au.a_2)clear, null, false, null, null, PassScreens.SpringLinear, composer, 1572864, 62);
               } else {
                  // A separate key for the empty case, so the group with the button and the group
                  // without it never share a key.
                  composer.X(-570550538);
               }

               composer.p(false);
            }
         } else {
            // Reached only when composer.O returned false, so neither control is emitted in this
            // pass.
            composer.R();
         }

         return result;
      }
   }

   /**
    * General form that stores any selector, so it can reach cases 0 to 2 or the default; changed
    * is not stored.
    */
   public PasswordFieldLambda(Object first, Modifier modifier, Object third, boolean flag, int changed, int selector) {
      this.selector = selector;
      this.firstArg = first;
      this.secondArg = modifier;
      this.thirdArg = third;
      this.flag = flag;
   }

   /**
    * Fixes selector 3 for PassScreens.TappableSurface, with the text in the first slot and the tap
    * callback in the third.
    */
   public PasswordFieldLambda(String text, Modifier modifier, boolean flag, au.a_2 onTap, int changed) {
      this.selector = 3;
      this.firstArg = text;
      this.secondArg = modifier;
      this.flag = flag;
      this.thirdArg = onTap;
   }

   /**
    * Fixes selector 4, which falls to the default branch; the field order here differs from the
    * other constructors.
    */
   public PasswordFieldLambda(boolean flag, z0_2 visibleState, String value, au.l_2 onValueChange) {
      this.selector = 4;
      this.flag = flag;
      this.firstArg = visibleState;
      this.secondArg = value;
      this.thirdArg = onValueChange;
   }
}
