// Adapter for a renamed library type: Compose's SessionMutex, the same class as t0.f_2.
package sessions

typealias Session = t0.f_2
