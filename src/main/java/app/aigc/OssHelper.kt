/*
 * Downloads objects from Alibaba Cloud OSS into local files and reports progress and outcome
 * through a single callback. Each instance builds one client from plain-text access-key
 * credentials, the given endpoint and a fixed configuration, taking the Android Context from Koin.
 * downloadObjectAsync starts the request and passes the SDK's result to one of two handlers. On
 * success the object body is streamed into the target file through a progress-tracking sink, and
 * on failure each exception present is turned into an error code.
 */
package app.aigc

import android.content.Context
import app.base.AppConfig
import logging.Logger
import app.network2.ProgressListener
import app.network2.ProgressTrackingSink
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import okio.buffer
import okio.sink
import okio.source
import org.koin.mp.KoinPlatformTools

class OssHelper(
    ak: String = "YOUR_ACCESS_KEY_ID",
    sk: String = "YOUR_ACCESS_KEY_SECRET",
    endpoint: String = AppConfig.url("https://oss-cn-guangzhou.aliyuncs.com")
) {

    private val credentialProvider = OSSPlainTextAKSKCredentialProvider(ak, sk)

    private val clientConfiguration: ClientConfiguration = ClientConfiguration().apply {
        setConnectionTimeout(60 * 1000) // 连接超时
        setSocketTimeout(60 * 1000) // socket超时
        setMaxConcurrentRequest(5) // 最大并发请求数
        setMaxErrorRetry(2) // 失败后最大重试次数
        setHttpDnsEnable(false)
    }

    private val ossClient = OSSClient(
        KoinPlatformTools.defaultContext().get().get<Context>(),
        endpoint,
        credentialProvider,
        clientConfiguration
    )

    /**
     * Kotlin runs initializers in declaration order, so SDK logging is turned off only after
     * ossClient has been created.
     */
    init {
        OSSLog.disableLog()
    }

    // onProgress result codes: 0 progress, 1 finished, -1 write failed, -2 client error, -3 service error
    fun downloadObjectAsync(
        name: String,
        bucket: String,
        file: File,
        onProgress: ((current: Long, total: Long, resultCode: Int, errorMessage: String) -> Unit)?
    ): OSSAsyncTask<GetObjectResult> {
        // The returned task is the SDK's handle for this request, and the outcome reaches the
        // caller only through onProgress.
        val getObjectRequest = GetObjectRequest(bucket, name)
        return ossClient.asyncGetObject(getObjectRequest, object :
            OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

            override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
                handleDownloadSuccess(request, result, file, onProgress)
            }

            override fun onFailure(
                request: GetObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                handleDownloadFailure(request, clientException, serviceException, onProgress)
            }
        })
    }

    private fun handleDownloadFailure(
        request: GetObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?,
        onProgress: ((current: Long, total: Long, resultCode: Int, errorMessage: String) -> Unit)?
    ) {
        // Each exception present triggers its own callback, so a failure that carries both a
        // client and a service exception calls onProgress twice, first with -2 and then with -3.
        // Null messages become empty strings.
        clientException?.let {
            Logger.error("OSSHelper", "onFailure", clientException)
            onProgress?.invoke(0L, 0L, -2, it.message ?: "")
        }

        serviceException?.let {
            onProgress?.invoke(0L, 0L, -3, it.message ?: "")
            Logger.error(
                "OSSHelper",
                "ErrorCode" + serviceException.errorCode + "\n" +
                    "RequestId" + serviceException.requestId + "\n" +
                    "HostId" + serviceException.hostId + "\n" +
                    "RawMessage" + serviceException.rawMessage + "\n"
            )
        }
    }

    private fun handleDownloadSuccess(
        request: GetObjectRequest,
        result: GetObjectResult,
        targetFile: File,
        onProgress: ((current: Long, total: Long, resultCode: Int, errorMessage: String) -> Unit)?
    ) {
        val totalSize = result.contentLength
        Logger.debug("OSSHelper", "Content-Length: $totalSize")
        val source = result.objectContent.source().buffer()

        Logger.debug("OSSHelper", "Target File: ${targetFile.path}")

        targetFile.delete()
        // If the file cannot be opened, the body source is closed and the exception is rethrown
        // out of the success callback, so onProgress is never called.
        val targetSink = runCatching { targetFile.sink() }.onFailure { source.close() }.getOrThrow()
        // Starting at -1 lets even a 0% first update be reported. For example, with 2000 total
        // bytes, 1010 written gives 50.5, which rounds to 51 and is reported if the last report
        // was below 51; 1015 written also gives 51 and is skipped.
        val progress = Ref.IntRef().apply { element = -1 }
        // Reports progress only when the rounded percentage increases
        val sink = ProgressTrackingSink(
            targetSink,
            totalSize,
            ProgressListener { bytesWritten, totalBytes ->
                val progressPercent = (bytesWritten.toDouble() / totalBytes * 100).roundToInt()
                if (progressPercent > progress.element) {
                    Logger.debug("OSSHelper", "downloading: ($progressPercent%) $bytesWritten/$totalBytes")
                    progress.element = progressPercent
                    onProgress?.invoke(bytesWritten, totalBytes, 0, "")
                }
            }
        )

        val resultCatch = runCatching {
            // use closes both the source and the buffered sink, even when writeAll throws.
            source.use { src -> sink.buffer().use { it.writeAll(src) } }
        }
        // A write failure reports -1 with current set to 0 and the total size, and any partly
        // written file is left in place.
        resultCatch.exceptionOrNull()?.let { throwable ->
            onProgress?.invoke(0, totalSize, -1, throwable.message ?: "")
        }
        // Completion reports code 1 with current set to 0, not the number of bytes written.
        if (resultCatch.isSuccess) {
            onProgress?.invoke(0, totalSize, 1, "")
        }
    }
}
