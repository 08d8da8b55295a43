// Adapter: sdk.SdkContext is Datadog's DatadogContext (the SDK context a log record is built from).
package sdk

import com.datadog.android.api.context.DatadogContext

typealias SdkContext = DatadogContext
