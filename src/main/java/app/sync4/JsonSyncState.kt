/*
 * Keeps the local state of OrganizationSyncer.syncAccounts between suspensions and resumes that
 * call through invokeSuspend. The JSON, list, iterator and counter fields hold its values between
 * resumes, while result and suspendFlags carry each resume's outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync4

import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the suspended state of [OrganizationSyncer.syncAccounts].
 */
class JsonSyncState(
    val syncRepository: OrganizationSyncer,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * On each resume, the outcome is stored before syncAccounts is called again with null for its
     * second argument and this object as the state.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome
        // The or sets only the sign bit and leaves the other flag bits unchanged, so 2 becomes
        // Int.MIN_VALUE + 2.
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return OrganizationSyncer.syncAccounts(
            syncRepository,
            null,
            this
        )
    }

    var rootObject: JSONObject? = null
    var itemObject: JSONObject? = null
    var bodyObject: JSONObject? = null
    var remainingItems: List<Any?>? = null
    var items: List<Any?>? = null
    var itemRef: kotlin.jvm.internal.e0_2? = null
    var itemList: List<Any?>? = null
    var itemIterator: Iterator<Any?>? = null
    var mergedObject: JSONObject? = null
    var currentObject: JSONObject? = null
    var currentArray: JSONArray? = null
    var nestedObject: JSONObject? = null
    var index: Int = 0
    var count: Int = 0
    var total: Int = 0
    var startIndex: Int = 0
    var endIndex: Int = 0
    var pageIndex: Int = 0
    var pageCount: Int = 0
    var result: Any? = null
    var suspendFlags: Int = 0
}
