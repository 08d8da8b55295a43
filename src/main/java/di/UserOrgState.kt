package di

/** Who is signed in, as the screens read it: a [app.di.UserOrgPair], or [session.UnitHolder] when nobody is. */
interface UserOrgState
