package app.aigc

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import app.util.Md5Hasher
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.Logger
import org.koin.mp.KoinPlatformTools
import repository.ProfileRepository
import files.FilePaths
import java.io.File
import java.io.FileOutputStream

/**
 * AIGC 元数据写入工具
 *
 * 用于将 AIGC 相关元数据写入图片的 EXIF 信息中。
 */
object AigcExifWriter {

    /**
     * 将 Bitmap 保存为 JPEG 并写入自定义 Exif 元数据
     *
     * @param source 源 Bitmap
     * @param target 目标文件
     * @param hash   写入的自定义数据（通常为 JSON 或签名）
     * @return 写入 Exif 的文件，失败返回 null
     */
    fun writeExif(
        source: Bitmap,
        target: File,
        hash: String,
    ): File? {
        // Any exception, including IO errors from compress or saveAttributes, is logged and
        // returns null; anything already written to target stays on disk.
        return try {
            val fos = FileOutputStream(target)
            // The stream has to be closed first so the whole JPEG is on disk before ExifInterface
            // opens the same path.
            fos.use { source.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            // 写入 EXIF Tag
            val exifInterface = ExifInterface(target)
            // Replaces any existing UserComment; saveAttributes then rewrites target in place.
            exifInterface.setAttribute("UserComment", hash)
            exifInterface.saveAttributes()
            target
        } catch (e: Exception) {
            Logger.error("Aigc", "add exif failed", e)
            null
        }
    }

    /**
     * 带签名参数写入 Exif，使用默认的临时文件并自动读取当前 UserId 进行签名
     *
     * @param source Bitmap
     * @param params 参与签名的参数字符串
     * @param target 目标文件，默认为临时文件
     * @param id     用户ID
     * @return 写入 Exif 的文件
     */
    fun writeExifWithParams(
        source: Bitmap,
        params: String = "",
        target: File = FilePaths.resolve("exif_${System.currentTimeMillis()}.tmp"),
        id: String = ProfileRepository.DEFAULT.profile.userId
    ): File? {
        // 重新序列化参数为签名消息
        val message = buildSignedMetadata(params, id)
        return writeExif(source, target, message)
    }

    /**
     * 带 Map 参数写入 Exif，自动读取当前 UserId 进行签名
     *
     * @param source Bitmap
     * @param params 要序列化的参数 Map
     * @param target 目标文件，默认为临时文件
     * @param id     用户ID
     * @return 写入 Exif 的文件
     */
    fun writeExifWithMap(
        source: Bitmap,
        params: Map<String, String> = emptyMap(),
        target: File = FilePaths.resolve("exif_${System.currentTimeMillis()}.tmp"),
        id: String = ProfileRepository.DEFAULT.profile.userId
    ): File? {
        // 重新序列化参数为签名消息
        val message = buildSignedMetadataFromMap(params, id)
        return writeExif(source, target, message)
    }

    /**
     * 构建带签名的元数据 JSON 字符串
     *
     * @param params 参与签名的参数字符串
     * @param id     用户ID
     * @return 签名后的 JSON 字符串
     */
    fun buildSignedMetadata(params: String, id: String): String {
        val label = "AIGC Sign"

        val metadata = Metadata()
        val ts = System.currentTimeMillis().toString()
        // id and ts are joined with no separator, so produceId differs on every call. For example,
        // id "u1" with ts "123" hashes "u1123", the same string as id "u11" with ts "23".
        val signMessage = id + ts
        val produceId = Md5Hasher.hash(signMessage)
        // params is hashed exactly as given, so an empty string still yields a hash.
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

        // Only these two fields are set; every other field keeps its default from Aigc.
        metadata.aigc.produceId = produceId
        metadata.aigc.reservedCode1 = reservedCode1

        // Json is taken from the default Koin context, which must already be started. Its settings
        // decide whether default-valued fields appear in the output.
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
    fun buildSignedMetadataFromMap(params: Map<String, String>, id: String): String {
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        // The JSON text follows the map's iteration order, so the same entries in a different
        // order give a different reservedCode1.
        val jsonStr = json.encodeToString(MapSerializer(String.Companion.serializer(), String.Companion.serializer()), params)
        return buildSignedMetadata(jsonStr, id)
    }

}
