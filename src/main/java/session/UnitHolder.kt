package session

import di.UserOrgState

/** The state when no user is signed in. */
object UnitHolder : UserOrgState
