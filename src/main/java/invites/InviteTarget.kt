package invites

/**
 * Where an invite leads, as g_2 case 22 hands it to the screen's navigate: the destination route,
 * its label, the payload it carries and the navigation options.
 */
class InviteTarget(val destination: String, val label: String?, val payload: Any?, val options: Any?)
