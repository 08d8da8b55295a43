/*
 * Restart callback for MagicLinkLoginContent. It captures every argument of one call, and when the
 * composition re-runs that scope it calls the composable again with the same values and the
 * composer it is given. MagicLinkLoginContent stores it on the scope returned by endRestartGroup
 * and passes in the resolved block and view model, not necessarily the caller's originals.
 */
package app.auth;

import androidx.compose.foundation.q0_2;
import kotlin.jvm.functions.Function0;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import androidx.compose.animation.AnimatedVisibilityScope;
import functions.Function1;
import functions.Function2;
import ui.ComposeModifier;
import kotlin.Unit;

/**
 * A Function2 of a composer and a changed value, the shape a restart scope calls.
 */
public final class MagicLinkLoginContentLambda implements Function2 {
   public final Function0 screen;
   public final q0_2 bottomSheetState;
   public final Function1 navigateToIntercomChat;
   public final Function1 navigateToAccessNotCompletedScreen;
   public final String email;
   public final String phoneNumber;
   public final String phoneCode;
   public final String entityId;
   public final String organizationShortName;
   public final AnimatedVisibilityScope modifier;
   public final ComposeModifier block;
   public final AuthViewModel viewModel;

   public MagicLinkLoginContentLambda(Function0 screen, q0_2 bottomSheetState, Function1 navigateToIntercomChat, Function1 navigateToAccessNotCompletedScreen, String email, String phoneNumber, String phoneCode, String entityId, String organizationShortName, AnimatedVisibilityScope modifier, ComposeModifier block, AuthViewModel viewModel, int changed) {
      this.screen = screen;
      this.bottomSheetState = bottomSheetState;
      this.navigateToIntercomChat = navigateToIntercomChat;
      this.navigateToAccessNotCompletedScreen = navigateToAccessNotCompletedScreen;
      this.email = email;
      this.phoneNumber = phoneNumber;
      this.phoneCode = phoneCode;
      this.entityId = entityId;
      this.organizationShortName = organizationShortName;
      this.modifier = modifier;
      this.block = block;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // The flags come from updateChangedFlags(1) and not from any captured value;
      // MagicLinkLoginContent tests bit 1 of them to decide whether to keep the captured block and
      // viewModel.
      int flags = ComposerHelpers.updateChangedFlags(1);
      // Passes the captured fields in the exact parameter order of MagicLinkLoginContent; the
      // second invoke argument is ignored.
      MagicLinkLoginScreen.MagicLinkLoginContent(this.screen, this.bottomSheetState, this.navigateToIntercomChat, this.navigateToAccessNotCompletedScreen, this.email, this.phoneNumber, this.phoneCode, this.entityId, this.organizationShortName, this.modifier, this.block, this.viewModel, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
