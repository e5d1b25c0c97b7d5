/*
 * Adapts a stream of TTS responses into a flow of ApiResult audio, handing each collection to a
 * TalkStreamMapper.
 */
package model.upload

import com.valnotix.bean.T2AV2Response
import aldania.network.response.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TalkStreamFlow(
    private val flow: Flow<T2AV2Response>,
    private val result: ApiResult<ByteArray>,
) : Flow<ApiResult<ByteArray>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<ByteArray>>) {
        // Each collect builds a fresh mapper but passes it the same result instance.
        flow.collect(
            TalkStreamMapper(
                collector = collector,
                result = result,
            )
        )
    }

}
