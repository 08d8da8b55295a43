/*
 * Decrypts an E2EE payload and emits the plaintext once as a ByteArrayKey. The data is parsed into
 * header and body blocks. Each header's data key is decrypted with a wrapping key looked up by hex
 * id, and is stored through the API holder on that holder's dispatcher before any body is
 * decrypted. Body blocks are then decrypted in order and concatenated. Any failed key lookup or
 * store is rethrown, which ends collection with that error.
 */
package app.e2ee

import android.util.Log
import app.access.SqlDao
import app.config2.ApiCallHolder
import com.meltelin.android.library.e2ee.types.E2EEBlock
import com.meltelin.android.library.e2ee.types.E2EEBodyBlock
import com.meltelin.android.library.e2ee.types.E2EEHeaderBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import keys.PassHelper
import holder.PrefsKeys

@OptIn(ExperimentalStdlibApi::class)
suspend fun FlowCollector<ByteArrayKey>.interceptE2EEData(data: ByteArray, repository: PrefsKeys) {
    val blocks = SqlDao.parseE2eeBlocks(data)
    val headers = blocks.filterIsInstance<E2EEHeaderBlock>()
    headers.forEach { block ->
        val passHelper = repository.passHelper as PassHelper
        // The wrapping key id is hex-encoded to look the key up, and a failed lookup is rethrown
        // at once.
        val key = when (val result = passHelper.observeValue(block.wrappingKeyId.toHexString())) {
            is SuccessResult -> result.value
            is ErrorResult -> throw result.cause
        }
        val apiHolder = repository.apiCallHolder as ApiCallHolder
        val blockId = block.blockId.toHexString()
        val dataKey = block.decrypt(key.bytes)
        // Hands the header's data key to the API holder; a failure arrives as an ErrorState
        val state = flow<Marker> {
            emit(apiHolder.storeDataKey(blockId, dataKey))
        }.catch { cause ->
            emit(ErrorState(cause))
        }.flowOn(apiHolder.dispatcher).first()
        // The flow turns a store failure into an ErrorState, so it is rethrown here to stop before
        // any body is decrypted.
        if (state is ErrorState) {
            throw state.cause
        }
    }
    val bodies = blocks.filterIsInstance<E2EEBodyBlock>()
    // With no body blocks, the last parsed block is decrypted instead. An empty parse throws here,
    // so the reduce below always has at least one element.
    val blockList: List<E2EEBlock> = bodies.ifEmpty { listOf(blocks.last() as E2EEBlock) }
    // Decrypt all body blocks and concatenate them into a single output buffer
    val buffer = blockList.map { body ->
        val bodyPassHelper = repository.passHelper as PassHelper
        when (val key = bodyPassHelper.observeValue(body.wrappingKeyId.toHexString())) {
            is SuccessResult -> body.decrypt(key.value.bytes)
            is ErrorResult -> throw key.cause
        }
    }.reduce { acc, bytes -> acc + bytes }

    // The sizes are logged only when verbose logging is enabled for the "e2ee" tag.
    if (Log.isLoggable("e2ee", Log.VERBOSE)) {
        Log.v("e2ee", "InterceptE2EEDataUseCase: Success (data.size: ${data.size}, buffer.size: ${buffer.size}, blocks.size: ${blocks.size})")
    }
    emit(ByteArrayKey(buffer))
}
