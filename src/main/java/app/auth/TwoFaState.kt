package app.auth

/**
 * What a login still needs before it completes: a two-factor code (TwoFaCodeRequired) or a
 * two-factor setup (TwoFaSetupRequired). The view model sends it on its event channel.
 */
abstract class TwoFaState
