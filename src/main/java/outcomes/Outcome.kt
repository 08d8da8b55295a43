package outcomes

/** What a refresh operation reports (i0_2 case 21): data came back, or there was none. */
sealed interface Outcome

/** A refresh that brought [data]. */
class OutcomeWithData(val data: Any?) : Outcome

/** A refresh that brought nothing. */
data object OutcomeEmpty : Outcome
