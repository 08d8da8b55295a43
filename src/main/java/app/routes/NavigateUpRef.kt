package app.routes

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController

/** Reference to the controller's navigateUp(); every variant makes the same call. */
class NavigateUpRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as NavController).navigateUp()
}
