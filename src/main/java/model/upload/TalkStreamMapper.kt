/*
 * Turns each streamed TTS response into the shared ApiResult. A nonzero status or empty audio sets
 * an error message; otherwise that chunk's audio becomes the data.
 */
package model.upload

import com.valnotix.bean.T2AV2Response
import aldania.network.response.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class TalkStreamMapper(
    private val collector: FlowCollector<ApiResult<ByteArray>>,
    private val result: ApiResult<ByteArray>,
) : FlowCollector<T2AV2Response> {
    override suspend fun emit(value: T2AV2Response) {
        val res = value

        if (res.base.status != 0L) {
            result.status = "error"
            result.message = res.base.message
        } else {
            val audio = res.data?.audio
            if (audio == null || audio.isEmpty()) {
                result.status = "error"
                result.message = "无有效数据：" + res.base.message
            } else {
                result.data = audio
            }
        }

        // The same mutable result is emitted for every chunk, and status is never set back to ok
        // here.
        collector.emit(result)
    }
}
