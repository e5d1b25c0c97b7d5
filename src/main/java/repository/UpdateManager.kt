package repository

import aldania.network.response.ApiResult
import app.aigc.OssHelper
import app.network.ServiceLocator
import app.network.response.OtherCheckUpgradeResponse
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.GetObjectResult
import files.FilePaths
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * The app's upgrade: checks the server's version, downloads and decrypts the package
 * ([AppUpgradeRepository.requestUpgrade]) and publishes each step in [state].
 */
object UpdateManager {

    enum class Status {
        READY, CHECK, LATEST, NOTICE, DOWNLOADING, PROCESSING, DOWNLOADED,
        FAILURE, FAILURE_CHECK, FAILURE_URL, FAILURE_DOWNLOAD, FAILURE_PROCESS
    }

    /**
     * [progress] (also read as [progressMax]): null hides the progress, -1 is indeterminate, other
     * values are the percentage. [result] ([upgradeInfo]) is the version reply, [file]
     * ([cachedFile]) the decrypted package.
     */
    class UpdateState(
        val status: Status = Status.READY,
        val progress: Int? = null,
        val result: ApiResult<OtherCheckUpgradeResponse>? = null,
        val file: File? = null,
    ) {
        val progressMax: Int? get() = progress
        val upgradeInfo: ApiResult<OtherCheckUpgradeResponse>? get() = result
        val cachedFile: File? get() = file
        val url: File? get() = file

        fun copy(
            status: Status = this.status,
            progressMax: Int? = this.progress,
            upgradeInfo: ApiResult<OtherCheckUpgradeResponse>? = this.result,
            cachedFile: File? = this.file,
        ) = UpdateState(status, progressMax, upgradeInfo, cachedFile)
    }

    val updateState = MutableStateFlow(UpdateState())

    val state: StateFlow<UpdateState> get() = updateState

    val states: StateFlow<UpdateState> get() = updateState

    @Volatile
    private var busy = false

    fun isBusy(): Boolean = busy

    fun setBusy(value: Boolean) {
        busy = value
    }

    suspend fun checkUpgrade(): ApiResult<OtherCheckUpgradeResponse> = ServiceLocator.getOtherApi().checkUpgrade()

    suspend fun checkVersion(): ApiResult<OtherCheckUpgradeResponse> = checkUpgrade()

    /** Checks again; with [showNotice] a newer version is only announced, else it is downloaded. */
    suspend fun refresh(showNotice: Boolean = true) =
        AppUpgradeRepository.requestUpgrade(forceUpdate = false, showNotice = showNotice, downloadNow = true)

    suspend fun checkUpdate(forceUpdate: Boolean, showNotice: Boolean = false) =
        AppUpgradeRepository.requestUpgrade(forceUpdate = forceUpdate, showNotice = showNotice, downloadNow = true)

    /** The decrypted package. */
    fun keyFile(): File = FilePaths.resolve("upgrade", "app.apk")

    /** The package as downloaded. */
    fun downloadFile(): File = FilePaths.resolve("upgrade", "app.download")

    /** Downloads [file] of [bucket] into [downloadFile], showing the progress in [updateState]. */
    fun startDownload(bucket: String, file: String): OSSAsyncTask<GetObjectResult> =
        OssHelper().downloadObjectAsync(file, bucket, downloadFile()) { current, total, code, _ ->
            updateState.update {
                when {
                    code < 0 -> it.copy(status = Status.FAILURE_DOWNLOAD, progressMax = null)
                    total > 0 -> it.copy(progressMax = (current * 100 / total).toInt())
                    else -> it
                }
            }
        }
}
