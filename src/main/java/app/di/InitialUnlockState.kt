package app.di

import di.UserOrgState

/** Who is signed in before the active credentials are first read (BleUnlockStateHolder's initial value). */
object InitialUnlockState : UserOrgState
