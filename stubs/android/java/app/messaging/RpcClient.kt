// Adapter for a renamed library class: Play Services' cloud-messaging Rpc, whose send the
// messenger retry goes through.
package app.messaging

import android.content.Context
import com.google.android.gms.cloudmessaging.Rpc

class RpcClient(context: Context) : Rpc(context)
