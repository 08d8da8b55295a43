// Stand-in for atomicfu's AtomicInt (the counter of DataStore's internal SimpleActor): [a] holds the count.
package y9

import java.util.concurrent.atomic.AtomicInteger

class i_2(@JvmField val a: AtomicInteger)
