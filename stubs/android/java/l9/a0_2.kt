// Stand-in for WorkManager's WorkerWrapper under its R8 name (library-private fields): a is the work's spec, b the
// application context, d the WorkManager configuration.
package l9

import android.content.Context
import androidx.work.Configuration

class a0_2(@JvmField val a: t9.o_2, @JvmField val b: Context, @JvmField val d: Configuration)
