// Adapter: func.ArgAction is kotlin.jvm.functions.Function1 (a one-argument lambda).
package func

interface ArgAction : (Any?) -> Any?
