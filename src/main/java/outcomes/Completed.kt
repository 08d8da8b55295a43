package outcomes

/** The outcome g_2's organization selection emits once the organization is selected. */
object Completed
