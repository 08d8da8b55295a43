package app.login

/**
 * Sent on the enter-email screen's event channel when the government login terms were acknowledged: the route opens
 * the government enter-email screen (androidx.lifecycle.o0_2 hands it to the route's toGovEmail).
 */
internal object GovEmailRequired : LoginRequirement()
