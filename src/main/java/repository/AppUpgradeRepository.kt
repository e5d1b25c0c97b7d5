/*
 * Runs the app upgrade flow on the IO dispatcher and reports each stage through UpdateManager's
 * shared updateState. requestUpgrade checks for a newer build, then either shows a notice, reuses
 * an already decrypted package, or downloads the encrypted file and hands it to decrypt. decrypt
 * turns the download into the key file and deletes whichever files are left unusable. Callers
 * follow the outcome only through updateState.
 */
package repository

import logging.Logger
import repository.UpdateManager.Status
import repository.UpdateManager.checkUpgrade
import repository.UpdateManager.downloadFile
import repository.UpdateManager.keyFile
import repository.UpdateManager.startDownload
import repository.UpdateManager.updateState
import app.util.CipherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object AppUpgradeRepository {

    /**
     * 检查升级
     *
     * @param forceUpdate 强制升级
     * @param showNotice 显示提示
     * @param downloadNow 已有解密后的升级包时直接使用，否则删除后重新下载
     */
    suspend fun requestUpgrade(
        forceUpdate: Boolean,
        showNotice: Boolean,
        downloadNow: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            // A check or download already in progress makes the call return at once.
            if (updateState.value.status.run { this == Status.CHECK || this == Status.DOWNLOADING }) return@withContext
            // progressMax is set to -1 while work runs and back to null at each final status.
            updateState.update { it.copy(status = Status.CHECK, progressMax = -1) }
            val upgradeInfo = checkUpgrade()
            if (upgradeInfo.isError) {
                updateState.update {
                    it.copy(status = Status.FAILURE_CHECK, progressMax = null, upgradeInfo = upgradeInfo)
                }
                return@withContext
            } else {
                val data = upgradeInfo.data
                // 版本号不高于 114 且未强制升级时视为最新
                if (data.code > 114 || forceUpdate) {
                    // A blank bucket or file leaves nothing to download, so the notice status is
                    // used instead.
                    if (showNotice || data.bucket.isBlank() || data.file.isBlank()) {
                        updateState.update {
                            it.copy(status = Status.NOTICE, progressMax = null, upgradeInfo = upgradeInfo)
                        }
                        return@withContext
                    } else {
                        val oldFile = updateState.value.cachedFile
                        // A cached file is reused only if it has the path keyFile returns now.
                        if (oldFile?.path == keyFile().path) {
                            if (downloadNow) {
                                updateState.update {
                                    it.copy(status = Status.DOWNLOADED, progressMax = null, upgradeInfo = upgradeInfo)
                                }
                                return@withContext
                            } else {
                                // 删除文件
                                oldFile?.delete()
                            }
                        }
                        // cachedFile is cleared before downloading, so the state does not point at
                        // a file that was just deleted.
                        updateState.update {
                            it.copy(
                                status = Status.DOWNLOADING,
                                progressMax = -1,
                                upgradeInfo = upgradeInfo,
                                cachedFile = null
                            )
                        }
                        // Waits for the download to end before decrypting in the same call.
                        startDownload(data.bucket, data.file).waitUntilFinished()
                        decrypt()
                    }
                } else {
                    updateState.update {
                        it.copy(status = Status.LATEST, progressMax = null, upgradeInfo = upgradeInfo)
                    }
                    return@withContext
                }
            }
        }
    }

    /**
     * 解密
     */
    private suspend fun decrypt(): Result<Long> = withContext(Dispatchers.IO) {
        updateState.update { it.copy(status = Status.PROCESSING, progressMax = -1) }
        val result = runCatching {
            CipherUtil.decryptFile(
                source = downloadFile(),
                target = keyFile(),
                publicKey = "0123456789abcdefghijklmnopqrstuv".toByteArray(),
                vector = "0123456789abcdef".toByteArray()
            )
        }
        // On success the encrypted download is deleted and the key file becomes the cached
        // package.
        if (result.isSuccess) {
            downloadFile().delete()
            updateState.update {
                it.copy(status = Status.DOWNLOADED, progressMax = null, cachedFile = keyFile())
            }
        }
        // On failure both files are deleted and cachedFile is reset, so the next request downloads
        // again.
        result.exceptionOrNull()?.let {
            Logger.error("AgentUpgradeRepository", "decrypt failed", it)
            downloadFile().delete()
            keyFile().delete()
            updateState.update {
                it.copy(status = Status.FAILURE_PROCESS, progressMax = null, cachedFile = null)
            }
        }
        // requestUpgrade does not use this result.
        result
    }

}
