package app.login;

/**
 * What the enter-email screen is told to do next once the email is submitted: the navigation
 * events that EmailSubmitCoroutine sends on the view model's event channel.
 */
public abstract class LoginRequirement {}
