/*
 * Registers hook handlers on a PipelineHost's request and response pipelines. The two shared
 * instances differ only in the mode they carry, and invoke has a branch only for mode 0.
 */
package app.coroutines

import handlers.RequestHandler
import requeststages.RequestStages
import responses.ResponseHandler
import responsestages.ResponseStages
import steps.ResponseStep

/**
 * The mode fixed at construction picks the branch in invoke, so a single class serves as several
 * distinct function objects.
 */
class FlowSetupLambda(val fflLambdas: Int) : (Any?) -> Unit {
    companion object {
        @JvmField
        val FIRST_INSTANCE = FlowSetupLambda(0)

        @JvmField
        val SECOND_INSTANCE = FlowSetupLambda(1)
    }

    override fun invoke(p1: Any?) {
        when (fflLambdas) {
            0 -> {
                // The argument must be a PipelineHost, or the cast throws ClassCastException.
                val appsFlyerController = p1 as PipelineHost
                val socketSignalHandlerRegistry = appsFlyerController.requestPipeline
                socketSignalHandlerRegistry.register(RequestStages.HOOK, RequestHandler(3, null, 1))
                val socketCallHandlerRegistry = appsFlyerController.responsePipeline
                val phase = ResponseStages.HOOK
                val apFlyerCallHandler = ResponseHandler(3, null)
                val apFlyerRestCallHandler = ResponseStep(3, null, 4)
                // Both response handlers go under the same HOOK stage, with ResponseHandler
                // registered before ResponseStep.
                socketCallHandlerRegistry.register(phase, apFlyerCallHandler)
                socketCallHandlerRegistry.register(phase, apFlyerRestCallHandler)
            }
        }
    }
}
