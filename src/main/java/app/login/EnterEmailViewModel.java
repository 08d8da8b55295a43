/*
 * Turns Enter Email screen events into new EnterEmailScreenUiState values and background work.
 * handleEvent runs an instanceof chain. Most events rewrite one or two fields through
 * copy$default, while Next submission, email input changes, NextClickedEvent and logout
 * confirmation also launch coroutines through CoroutineUtils. The constructor starts one coroutine
 * as well. Every update reads getState() right before copying, so it builds on the last state that
 * was set.
 */
package app.login;

import androidx.lifecycle.v0_2;
import app.config3.Environment;
import app.expandable.GovLoginAcknowledgementBottomSheetState;
import app.expandable.ProgressButtonUiState;
import app.settings.PendingLoginStore;
import app.strings.EmptyText;
import app.strings.FormattedText;
import app.strings.UiEvent;
import app.ui.CompletionHandler;
import com.meltelin.MeltelinPass.R;
import command.CommandHandler;
import concurrency.CoroutineUtils;
import errors.Failures;
import mvi.MviViewModel;
import validation.EmailValidator;

public final class EnterEmailViewModel extends MviViewModel {
    /**
     * Supplies eventTracker and ssoStore, and is passed to every coroutine this class launches.
     */
    public final EnterEmailViewModel2 repository;

    public EnterEmailViewModel(EnterEmailViewModel2 repository, EnterEmailScreenUiState initialState) {
        super(initialState);
        this.repository = repository;
        // Started once per instance, with both the repository and this view model.
        CoroutineUtils.launch$default(v0_2.h(repository), null, null,
                new androidx.compose.foundation.c_2(repository, this, null, 3), 3);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // The cast is unconditional, so a UiEvent that is not an EnterEmailEvent throws
        // ClassCastException.
        EnterEmailEvent loginEvent = (EnterEmailEvent) event;
        EnterEmailViewModel2 repository = this.repository;
        CommandHandler eventTracker = repository.eventTracker;
        if (loginEvent instanceof OnNextClick) {
            OnNextClick onNextClick = (OnNextClick) loginEvent;
            // Mask 863 is 0x35F, which clears only bits 0x20 and 0x80. The Next button state is
            // copied with true as its flag argument, and input is disabled before the email is
            // checked.
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null, null, null, false,
                    ProgressButtonUiState.copy(((EnterEmailScreenUiState) getState()).nextButtonUiState, null,
                            true, false, 5),
                    null, false, null, null, 863));
            String email = onNextClick.email;
            // An empty email stops here with enter_email_input_error. Mask 859 is 0x35B, which
            // clears bits 4, 0x20 and 0x80, so errorText, the button state and isInputEnabled
            // change, and input is turned back on. The email must be non-null, since length() is
            // called on it.
            if (email.length() == 0) {
                setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null,
                        new FormattedText(R.string.enter_email_input_error), null, false,
                        ProgressButtonUiState.copy(((EnterEmailScreenUiState) getState()).nextButtonUiState,
                                null, false, false, 5),
                        null, true, null, null, 859));
                return;
            }
            // Only an email that passes EmailValidator goes on to environment selection and
            // storage.
            if (EmailValidator.INSTANCE.isValidEmail(email)) {
                LoginScreen loginScreenState = ((EnterEmailScreenUiState) getState()).loginIntentState;
                // SsoMode and AccountKind select GOVERNMENT, NonGovAccount and EmailFieldFocus
                // select PRODUCTION, and StagingAccount selects STAGING. Any other LoginScreen
                // ends in noWhenBranchMatched before the email is stored.
                if (!loginScreenState.equals(SsoMode.INSTANCE) && !loginScreenState.equals(AccountKind.INSTANCE)) {
                    if (!loginScreenState.equals(NonGovAccount.INSTANCE)
                            && !loginScreenState.equals(EmailFieldFocus.INSTANCE)) {
                        if (!loginScreenState.equals(StagingAccount.INSTANCE)) {
                            Failures.noWhenBranchMatched();
                            return;
                        }
                        eventTracker.selectEnvironment(Environment.STAGING);
                    } else {
                        eventTracker.selectEnvironment(Environment.PRODUCTION);
                    }
                } else {
                    eventTracker.selectEnvironment(Environment.GOVERNMENT);
                }
                // Stores the email under the store's emailKey and then launches
                // EmailSubmitCoroutine. Unlike the error paths, this path does not re-enable
                // input, so the state keeps the values from the 863 update.
                PendingLoginStore pendingLoginStore = repository.ssoStore;
                pendingLoginStore.writeCredential(pendingLoginStore.emailKey, email);
                CoroutineUtils.launch$default(v0_2.h(repository), null, null,
                        new EmailSubmitCoroutine(repository, onNextClick, this, null), 3);
                return;
            }
            // Non-empty input that fails validation gets enter_email_invalid_input_error, using
            // the same 859 mask as the empty case.
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null,
                    new FormattedText(R.string.enter_email_invalid_input_error), null, false,
                    ProgressButtonUiState.copy(((EnterEmailScreenUiState) getState()).nextButtonUiState, null,
                            false, false, 5),
                    null, true, null, null, 859));
            return;
        }
        if (loginEvent instanceof OnEmailInputChange) {
            OnEmailInputChange onEmailInputChange = (OnEmailInputChange) loginEvent;
            // Mask 1019 replaces only errorText, with EmptyText, so any earlier error disappears
            // as soon as the input changes. The event then goes to EngineeringAccessCoroutine.
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null, EmptyText.INSTANCE,
                    null, false, null, null, false, null, null, 1019));
            CoroutineUtils.launch$default(v0_2.h(repository), null, null,
                    new EngineeringAccessCoroutine(repository, onEmailInputChange, this, null), 3);
            return;
        }
        if (loginEvent instanceof NextClickedEvent) {
            // Launches StartupTask variant 0. The CompletionHandler runs once the job completes,
            // fails or is cancelled.
            CoroutineUtils.launch$default(v0_2.h(repository), null, null, new StartupTask(repository, null, 0), 3)
                    .invokeOnCompletion(new CompletionHandler(6, this));
            return;
        }
        if (loginEvent instanceof DismissGovAcknowledgementEvent) {
            // Mask 767 is 0x2FF, which clears only bit 0x100, so only the gov acknowledgement
            // sheet is replaced, with copyHidden of the current one.
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null, null, null, false,
                    null, null, false,
                    GovLoginAcknowledgementBottomSheetState.copyHidden(
                            ((EnterEmailScreenUiState) getState()).govLoginAcknowledgementDialogState),
                    null, 767));
            return;
        }
        if (loginEvent instanceof ConfirmLogoutEvent) {
            // Hides the logout dialog under mask 511, then launches StartupTask variant 1.
            // DismissLogoutDialogEvent does the same hide without launching anything.
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null, null, null, false,
                    null, null, false, null,
                    LogoutDialogState.copyHidden(((EnterEmailScreenUiState) getState()).logoutDialogState), 511));
            CoroutineUtils.launch$default(v0_2.h(repository), null, null, new StartupTask(repository, null, 1), 3);
            return;
        }
        if (loginEvent instanceof DismissLogoutDialogEvent) {
            setState(EnterEmailScreenUiState.copy$default((EnterEmailScreenUiState) getState(), null, null, null, false,
                    null, null, false, null,
                    LogoutDialogState.copyHidden(((EnterEmailScreenUiState) getState()).logoutDialogState), 511));
            return;
        }
        if (loginEvent instanceof GovLoginAcknowledgementEvent) {
            EnterEmailScreenUiState state = (EnterEmailScreenUiState) getState();
            GovLoginAcknowledgementBottomSheetState previousDialog =
                    ((EnterEmailScreenUiState) getState()).govLoginAcknowledgementDialogState;
            FormattedText title = new FormattedText(R.string.gov_login_acknowledgement_dialog_title);
            FormattedText text = new FormattedText(R.string.gov_login_acknowledgement_dialog_text);
            FormattedText bulletOne = new FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_one);
            FormattedText bulletTwo = new FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_two);
            FormattedText bulletThree = new FormattedText(R.string.gov_login_acknowledgement_dialog_text_bullet_three);
            // Builds a new sheet from five string resources and true. Nothing from the previous
            // sheet is carried over.
            setState(EnterEmailScreenUiState.copy$default(state, null, null, null, false, null, null, false,
                    new GovLoginAcknowledgementBottomSheetState(title, text, bulletOne, bulletTwo, bulletThree, true),
                    null, 767));
            return;
        }
        if (loginEvent instanceof LogoutNonGovEvent) {
            EnterEmailScreenUiState state = (EnterEmailScreenUiState) getState();
            LogoutDialogState previousDialog = ((EnterEmailScreenUiState) getState()).logoutDialogState;
            FormattedText title = new FormattedText(R.string.logout_dialog_title);
            FormattedText text = new FormattedText(R.string.logout_from_non_gov_dialog_text);
            // LogoutNonGovEvent and LogoutGovEvent differ only in the body text. Both replace the
            // logout dialog under mask 511, which clears only bit 0x200.
            setState(EnterEmailScreenUiState.copy$default(state, null, null, null, false, null, null, false, null,
                    new LogoutDialogState(title, text, true), 511));
            return;
        }
        if (loginEvent instanceof LogoutGovEvent) {
            EnterEmailScreenUiState state = (EnterEmailScreenUiState) getState();
            LogoutDialogState previousDialog = ((EnterEmailScreenUiState) getState()).logoutDialogState;
            FormattedText title = new FormattedText(R.string.logout_dialog_title);
            FormattedText text = new FormattedText(R.string.logout_from_gov_dialog_text);
            setState(EnterEmailScreenUiState.copy$default(state, null, null, null, false, null, null, false, null,
                    new LogoutDialogState(title, text, true), 511));
            return;
        }
        // Reached only by an EnterEmailEvent subclass that none of the tests above matches.
        Failures.noWhenBranchMatched();
    }
}
