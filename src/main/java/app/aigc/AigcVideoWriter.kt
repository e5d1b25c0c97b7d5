package app.aigc

import app.util.Md5Hasher
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.Logger
import org.jcodec.containers.mp4.boxes.MetaValue
import org.jcodec.movtool.MetadataEditor
import org.koin.mp.KoinPlatformTools
import repository.ProfileRepository
import files.FilePaths
import java.io.File
import java.io.IOException

/**
 * AIGC 元数据写入工具 (视频专用)
 *
 * 以 iTunes Metadata 的形式写入视频文件。
 */
object AigcVideoWriter {

    /**
     * 将 MP4 视频文件添加自定义 iTunes Metadata
     *
     * @param source 源视频文件
     * @param target 目标文件
     * @param hash   写入的自定义数据（通常为 JSON 或签名）
     * @return 写入 Metadata 的文件，失败返回 null
     */
    fun writeMetadata(
        source: File,
        target: File,
        hash: String
    ): File? {
        // Exceptions, including the IOException declared by writeItunesTag, are logged and return
        // null.
        return try {
            writeItunesTag(source, target, hash)
            target
        } catch (e: Exception) {
            Logger.error("Aigc.Video", "add metadata failed", e)
            null
        }
    }

    /**
     * 将 MP4 视频文件添加自定义 iTunes Metadata
     */
    @Throws(IOException::class)
    private fun writeItunesTag(source: File, target: File, hash: String) {
        // 源与目标不同时先复制到目标文件，再在目标文件上修改
        if (source != target) {
            // An existing target is overwritten. When source equals target, the source file itself
            // is edited.
            source.copyTo(target, true)
        }
        val tags = MetadataEditor.createFrom(target)
        val itunesValue = MetaValue.createString(hash)
        // put replaces any entry already stored under the same key.
        val map = tags.itunesMeta
        // 0xA9636D74 即 '©cmt'（注释）标签
        map.put(-1453101708, itunesValue)
        tags.save(false)
    }

    /**
     * 带 Map 参数写入视频 Metadata，自动读取当前 UserId 进行签名
     *
     * @param source 源文件
     * @param params 要序列化的参数 Map
     * @param target 目标文件，默认为临时文件
     * @param id     用户ID
     * @return 写入 Metadata 的文件
     */
    fun writeMetadataWithParams(
        source: File,
        params: Map<String, String> = emptyMap(),
        target: File = FilePaths.resolve("exif_${System.currentTimeMillis()}.tmp"),
        id: String = ProfileRepository.DEFAULT.profile.userId
    ): File? {
        // 重新序列化参数为签名消息
        val message = buildSignedJsonFromMap(params, id)
        // The default target reuses the exif_ prefix and the .tmp suffix, named by the current
        // millisecond.
        return writeMetadata(source, target, message)
    }

    /**
     * 构建带签名的元数据 JSON 字符串
     *
     * @param params 参与签名的参数字符串
     * @param id     用户ID
     * @return 签名后的 JSON 字符串
     */
    private fun buildSignedJson(params: String, id: String): String {
        val label = "AIGC Sign"

        val metadata = Metadata()
        val ts = System.currentTimeMillis().toString()
        // This is the same scheme as AigcExifWriter.buildSignedMetadata, with id and ts joined
        // unseparated, so image and video get the same JSON shape. Keep the two in step.
        val signMessage = id + ts
        val produceId = Md5Hasher.hash(signMessage)
        val reservedCode1 = Md5Hasher.hash(params)

        // Debug Logging
        val debugInfo = buildString {
            appendLine(label)
            appendLine("id: $id")
            appendLine("ts: $ts")
            appendLine("params: $params")
            appendLine("produceId: $produceId")
            appendLine("reservedCode: $reservedCode1")
        }
        Logger.debug("Aigc", debugInfo)

        metadata.aigc.produceId = produceId
        metadata.aigc.reservedCode1 = reservedCode1

        // Json comes from the default Koin context, which must already be started.
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        return json.encodeToString(Metadata.serializer(), metadata)
    }

    /**
     * 使用 Map 构建带签名的元数据 JSON 字符串
     *
     * @param params 要签名的参数 Map
     * @param id     用户ID
     * @return 签名后的 JSON 字符串
     */
    private fun buildSignedJsonFromMap(params: Map<String, String>, id: String): String {
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        // Map iteration order changes the JSON and therefore the hash of params.
        val paramsJson = json.encodeToString(MapSerializer(String.Companion.serializer(), String.Companion.serializer()), params)
        return buildSignedJson(paramsJson, id)
    }
}
