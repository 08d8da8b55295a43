package outcomes

/** The value a login flow emits once its request has gone through (g_2 case 29; case 8 reads it). */
data object Success
