// Stand-in for the app's back end and the other hosts it calls (update, voice, file, H5, OSS), for
// the start command and the tests only: all state in memory, every answer built from the requests.
//
// URL scheme, one server for every host, the real host name as first path segment:
//   https://<host>/<path>?<query>  ->  http://127.0.0.1:<port>/<host>/<path>?<query>   (urlFor / rewrite)
// e.g. https://api.example/api/ -> http://127.0.0.1:<port>/api.example/api/ ; OSS path-style objects
// (/<bucket>/<object>) and stored files are served back under the same scheme. The addresses it hands
// out (stored files, pages) are https, as the real hosts' are (the app keeps only https addresses as
// remote ones): the same server also listens with TLS on a second port (fileBase), with a certificate
// for 127.0.0.1 made once per JVM, which the JVM's clients trust (see certificate()). The OSS SDK
// refuses an https endpoint at an IP address, so the mapped addresses stay plain.
//
// API answers use the app's envelope {"status":"ok"|"error","msg":...,"data":...}: a business error is
// HTTP 400 with status "error", a missing or unknown token HTTP 401. Sign-in, sign-up and reset bodies
// may be {"data":"<base64 AES/CBC/PKCS5 of the JSON form>"}, decrypted with the constructor's key and IV
// (the app's AppConfig.keyBytes / ivBytes).
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.security.KeyStore
import java.security.Provider
import java.security.Security
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class StandInServer(
    internal val cipherKey: ByteArray = "YOUR_AES_KEY_16B".toByteArray(),
    internal val cipherIv: ByteArray = "2023102117451234".toByteArray(),
) {
    private var http: HttpServer? = null
    private var tls: HttpsServer? = null

    var port: Int = 0
        private set

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Where the addresses this server hands out point: its TLS port. */
    val fileBase: String get() = "https://127.0.0.1:${tls!!.address.port}/"

    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    internal val routes = mutableListOf<Route>()
    internal val blobs = HashMap<String, Blob>()
    internal val state = State()

    init {
        registerRoutes(this)
    }

    /** Starts on 127.0.0.1 and a free port; returns the port. */
    fun start(): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val secure = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val keys = KeyStore.getInstance("PKCS12").apply { certificate().inputStream().use { load(it, PASS.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, PASS.toCharArray()) }
        // Conscrypt when on the classpath: the JDK's TLS cannot set up its EC groups once a host (Robolectric)
        // has put Conscrypt first among the providers
        val provider = Security.getProvider("Conscrypt") ?: runCatching { Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance() as Provider }.getOrNull()
        secure.httpsConfigurator = HttpsConfigurator((if (provider != null) SSLContext.getInstance("TLS", provider) else SSLContext.getInstance("TLS", "SunJSSE")).apply { init(kmf.keyManagers, null, null) })
        for (each in listOf(server, secure)) {
            each.createContext("/") { handle(it) }
            each.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
            each.start()
        }
        http = server
        tls = secure
        port = server.address.port
        return port
    }

    fun stop() {
        http?.stop(0)
        tls?.stop(0)
        http = null
        tls = null
    }

    /** The code the last user/send_sms for this phone issued (what the SMS would have carried). */
    fun lastSmsCode(phone: String): String? = synchronized(this) { state.sms[phone] }

    /** Maps a real address (https://host/path?query) to this server under the prefix-per-host scheme. */
    fun urlFor(original: String): String = rewrite(original, baseUrl)

    /** Adds an invitation (activation) code that user/activate accepts once. */
    fun addInvitationCode(code: String) = synchronized(this) { state.invitations += code }

    /** Opens the user's shop as joining on the mall's website does (mall_state 3 in user/info). */
    fun openShop(phone: String) = synchronized(this) { state.users[phone]!!.mall = 3 }

    /** Sets the mall role the back office gives [phone]: "", "unverified", "merchant", "kol" or "distributor". */
    fun setRole(phone: String, role: String) = synchronized(this) { state.users[phone]!!.fields["role"] = role }

    /** The distribution ids of every product in the public catalogue. */
    fun catalogueIds(): List<String> = synchronized(this) { state.users.values.flatMap { it.products }.map { it["commodity_distribution_id"] as String } }

    /** The distribution ids [phone] sells. */
    fun selectedOf(phone: String): List<String> = synchronized(this) { state.users[phone]!!.selected.toList() }

    /** How many campaigns [phone] has joined. */
    fun campaignsOf(phone: String): Int = synchronized(this) { state.users[phone]!!.campaigns.size }

    /** A buyer orders [count] of [product] at [price] through [phone]'s shared mall link; the distributor earns 10 %. */
    fun placeOrder(phone: String, product: String, price: Double, count: Int = 1) = synchronized(this) {
        val u = state.users[phone]!!
        val id = state.nextId()
        state.event(u, "order", m("name" to "买家", "content" to "新订单：$product", "order_id" to id, "order_no" to "NO$id",
            "order_state" to 1, "product" to product, "price" to price, "count" to count, "total" to price * count,
            "commission" to price * count / 10, "shop_id" to 1, "shop" to "品牌旗舰店"))
    }

    /** The release the update check answers with; a package, if given, is stored encrypted in OSS path style. */
    fun setRelease(code: Long, name: String, notes: String = "", force: Boolean = false, pkg: ByteArray? = null) = synchronized(this) {
        val file = if (pkg == null) "" else "release/app-$code.apk"
        if (pkg != null) {
            val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            c.init(Cipher.ENCRYPT_MODE, SecretKeySpec("0123456789abcdefghijklmnopqrstuv".toByteArray(), "AES"), IvParameterSpec("0123456789abcdef".toByteArray()))
            blobs["standin-release/$file"] = Blob("application/octet-stream", c.doFinal(pkg))
        }
        state.release = m("version_code" to code, "version_name" to name, "version_content" to notes,
            "is_force_update" to force, "create_time" to now(), "bucket" to if (pkg == null) "" else "standin-release",
            "file" to file, "hash" to "", "download_url" to if (pkg == null) "" else baseUrl + "standin-release/" + file,
            "service_status" to m("status" to 0, "content" to "", "start_time" to 0, "end_time" to 0))
    }

    /** Whether get_review_status reports the app-store review mode. */
    var reviewing: Boolean
        get() = state.reviewing
        set(v) { state.reviewing = v }

    /** Opens a login QR code as another device would; the app's scanner confirms it. Returns its code id. */
    fun createLoginQrCode(): String = synchronized(this) {
        val id = "qr" + state.nextId()
        state.qr[id] = m("status" to "1", "qr_token" to token(), "user_token" to "")
        id
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val call = Call.of(this, ex)
            synchronized(this) { dispatch(call) }
        } catch (f: Fail) {
            jsonReply(f.code, m("status" to "error", "msg" to f.message, "data" to m()))
        } catch (t: Throwable) {
            t.printStackTrace()
            jsonReply(500, m("status" to "error", "msg" to "服务器内部错误：$t", "data" to m()))
        }
        try {
            ex.responseHeaders.add("Content-Type", reply.type)
            if (ex.requestMethod == "HEAD") {
                ex.sendResponseHeaders(reply.code, -1)
            } else {
                ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
                ex.responseBody.use { it.write(reply.body) }
            }
        } finally {
            ex.close()
        }
    }

    private fun dispatch(call: Call): Reply {
        val method = if (call.method == "HEAD") "GET" else call.method
        for (r in routes) {
            if (r.method != method || r.host != call.host) continue
            val args = r.match(call.path) ?: continue
            call.args = args
            if (r.auth) call.user = state.userOf(call.header("Authorization")) ?: throw Fail(401, "登录已失效，请重新登录")
            else call.user = state.userOf(call.header("Authorization"))
            return when (val out = r.handler(call)) {
                is Reply -> out
                else -> jsonReply(200, m("status" to "ok", "msg" to "success", "data" to (out ?: m())))
            }
        }
        // Files this server stored (uploads, generated media, OSS objects), then H5 pages of any host.
        blobs[call.host + "/" + call.path]?.let { return Reply(200, it.type, it.bytes) }
        if (method == "GET" && call.host != API_HOST && call.host != VOICE_HOST) return htmlPage(call)
        throw Fail(404, "接口不存在：${call.method} ${call.host}/${call.path}")
    }

    private fun htmlPage(call: Call): Reply {
        val title = call.path.substringAfterLast('/').substringBeforeLast('.').ifBlank { call.host }
        val rows = call.query.entries.joinToString("") { "<li>${esc(it.key)} = ${esc(it.value)}</li>" }
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head>" +
            "<body><h1>${esc(title)}</h1><p>${esc(call.host)}/${esc(call.path)}</p><ul>$rows</ul></body></html>"
        return Reply(200, "text/html; charset=utf-8", html.toByteArray())
    }

    internal fun jsonReply(code: Int, body: Any?) = Reply(code, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    internal fun store(host: String, name: String, type: String, bytes: ByteArray): String {
        val key = "$host/${state.nextId()}/" + name.replace(Regex("[^A-Za-z0-9._-]"), "_").ifBlank { "file" }
        blobs[key] = Blob(type, bytes)
        return fileBase + key
    }

    internal fun load(url: String): Blob? {
        val key = listOf(baseUrl, fileBase).firstOrNull(url::startsWith)?.let(url::removePrefix) ?: rewrite(url, "").removePrefix("/")
        return blobs[key.substringBefore('?')]
    }

    internal fun decrypt(data: String): JsonObject {
        val raw = Base64.getMimeDecoder().decode(data.replace('-', '+').replace('_', '/'))
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(cipherKey, "AES"), IvParameterSpec(cipherIv))
        return JsonParser.parseString(String(c.doFinal(raw), Charsets.UTF_8)).asJsonObject
    }

    companion object {
        const val API_HOST = "api.example"
        const val OTA_HOST = "ota.example"
        const val VOICE_HOST = "api.minimax.chat"
        const val FILE_HOST = "files.example"
        const val H5_HOST = "h5.example"
        private const val PASS = "standin"

        /**
         * The key store of the server's certificate (127.0.0.1, made with the JDK's keytool once per
         * JVM), also set as the JVM's trust store so that its clients (OkHttp, HttpsURLConnection) trust it.
         */
        @JvmStatic
        fun certificate(): File {
            System.getProperty("javax.net.ssl.trustStore")?.let(::File)?.takeIf { it.name.startsWith("standin") && it.exists() }?.let { return it }
            val file = File.createTempFile("standin", ".p12").apply { delete(); deleteOnExit() }
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(keytool, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12", "-storepass", PASS,
                "-alias", "standin", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "30")
                .redirectErrorStream(true).start()
            val out = p.inputStream.bufferedReader().readText()
            check(p.waitFor() == 0) { "keytool: $out" }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASS)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            return file
        }

        /** https://host/path?q -> <base>host/path?q ; addresses already under base stay as they are. */
        @JvmStatic
        fun rewrite(original: String, base: String): String {
            if (base.isNotEmpty() && original.startsWith(base)) return original
            val rest = original.substringAfter("://", original)
            return base.trimEnd('/') + "/" + rest
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            server.start()
            println("Stand-in server at " + server.baseUrl)
            Thread.currentThread().join()
        }
    }
}

internal class Fail(val code: Int, msg: String) : Exception(msg)
internal class Blob(val type: String, val bytes: ByteArray)
internal class Reply(val code: Int, val type: String, val body: ByteArray)
internal class Part(val filename: String?, val type: String?, val bytes: ByteArray)

internal class Route(val method: String, val host: String, pattern: String, val auth: Boolean, val handler: (Call) -> Any?) {
    private val segs = pattern.trim('/').split('/')
    fun match(path: String): List<String>? {
        val p = path.trim('/').split('/')
        if (p.size != segs.size) return null
        val args = mutableListOf<String>()
        for (i in segs.indices) {
            if (segs[i].startsWith("{")) args += p[i] else if (segs[i] != p[i]) return null
        }
        return args
    }
}

internal class Call(
    val server: StandInServer, val method: String, val host: String, val path: String,
    val query: Map<String, String>, private val headers: Map<String, String>, val body: ByteArray,
) {
    var args: List<String> = emptyList()
    var user: User? = null
    val me: User get() = user ?: throw Fail(401, "登录已失效，请重新登录")

    fun header(name: String): String? = headers[name.lowercase()]

    val contentType: String get() = header("content-type") ?: ""

    /** The JSON body; a body of the form {"data":"<cipher text>"} is decrypted first. */
    val json: JsonObject by lazy {
        val text = String(body, Charsets.UTF_8).trim()
        val obj = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
        val data = obj.get("data")
        if (data != null && data.isJsonPrimitive && obj.size() == 1) {
            try { server.decrypt(data.asString) } catch (e: Exception) { throw Fail(400, "请求数据解密失败") }
        } else obj
    }

    val parts: Map<String, Part> by lazy { multipart(body, contentType) }

    private val form: Map<String, String> by lazy {
        if (!contentType.contains("x-www-form-urlencoded")) emptyMap() else parseQuery(String(body, Charsets.UTF_8))
    }

    /** First non-blank value among the keys, from the query, then the JSON body, then form parts. */
    fun s(vararg keys: String): String? {
        for (k in keys) {
            query[k]?.let { if (it.isNotEmpty()) return it }
            form[k]?.let { if (it.isNotEmpty()) return it }
            val e: JsonElement? = if (contentType.startsWith("multipart") || form.isNotEmpty()) null else json.get(k)
            if (e != null && !e.isJsonNull) return if (e.isJsonPrimitive) e.asString else e.toString()
            parts[k]?.let { if (it.filename == null) return String(it.bytes, Charsets.UTF_8) }
        }
        return null
    }

    fun i(vararg keys: String): Int? = s(*keys)?.toDoubleOrNull()?.toInt()
    fun need(vararg keys: String): String = s(*keys)?.takeIf { it.isNotBlank() } ?: throw Fail(400, "缺少参数：${keys.first()}")
    fun list(key: String): List<JsonElement> = json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList()
        ?: s(key)?.let { t -> runCatching { JsonParser.parseString(t).asJsonArray.toList() }.getOrNull() } ?: emptyList()

    companion object {
        fun of(server: StandInServer, ex: HttpExchange): Call {
            // an address this server handed out (its TLS port), mapped once more by the app's server setting
            val raw = ex.requestURI.rawPath.trimStart('/').removePrefix(server.fileBase.removePrefix("https://"))
            val host = URLDecoder.decode(raw.substringBefore('/'), "UTF-8")
            val path = URLDecoder.decode(raw.substringAfter('/', ""), "UTF-8")
            val query = parseQuery(ex.requestURI.rawQuery ?: "")
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val body = ex.requestBody.readBytes()
            if (body.size > 30 * 1024 * 1024) throw Fail(413, "文件大小超过限制")
            return Call(server, ex.requestMethod.uppercase(), host, path, query, headers, body)
        }
    }
}

internal fun parseQuery(raw: String): Map<String, String> = raw.split('&').filter { it.isNotEmpty() }.associate {
    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
}

internal fun multipart(body: ByteArray, type: String): Map<String, Part> {
    val boundary = type.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
    if (boundary.isEmpty()) return emptyMap()
    val delim = "--$boundary".toByteArray()
    val out = LinkedHashMap<String, Part>()
    var at = indexOf(body, delim, 0)
    while (at >= 0) {
        val start = at + delim.size + 2
        if (start > body.size || body[at + delim.size] == '-'.code.toByte()) break
        val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headEnd < 0) break
        val next = indexOf(body, delim, headEnd + 4)
        if (next < 0) break
        val head = String(body, start, headEnd - start, Charsets.UTF_8)
        val name = Regex("(?<!file)name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
        val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val ct = Regex("(?i)content-type:\\s*([^\\s;]+)").find(head)?.groupValues?.get(1)
        out[name] = Part(filename, ct, body.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2)))
        at = next
    }
    return out
}

private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
    outer@ for (i in from..a.size - b.size) {
        for (j in b.indices) if (a[i + j] != b[j]) continue@outer
        return i
    }
    return -1
}

internal typealias M = MutableMap<String, Any?>

internal fun m(vararg pairs: Pair<String, Any?>): M = linkedMapOf(*pairs)
internal fun now(): Long = System.currentTimeMillis() / 1000
internal fun token(): String = java.util.UUID.randomUUID().toString().replace("-", "")
internal fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

/** Page [page] (first page = [first]) of [size] items. */
internal fun <T> List<T>.page(page: Int?, size: Int?, first: Int = 1): List<T> {
    val n = (size ?: 10).coerceAtLeast(1)
    val p = ((page ?: first) - first).coerceAtLeast(0)
    return drop(p * n).take(n)
}

/** Generated media: a PNG from a seed, a WAV spoken from text, an MP4 container of a duration. */
internal object Media {
    /** A [size] px image of [cells] x [cells] squares drawn from the seed's hash (one colour when cells = 1). */
    fun png(seed: String, size: Int = 96, cells: Int = 1): ByteArray {
        val img = java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until size) for (x in 0 until size) {
            val h = (seed + (x * cells / size) * 31 + (y * cells / size)).hashCode()
            img.setRGB(x, y, if (cells == 1) seed.hashCode() or 0xFF000000.toInt() else if (h and 1 == 0) 0xFF000000.toInt() else -1)
        }
        return encode(img)
    }

    fun encode(img: java.awt.image.BufferedImage): ByteArray =
        ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()

    /** Makes the pixels near the corner colour transparent (the subject stays). */
    fun cutout(bytes: ByteArray): ByteArray? {
        val src = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return null
        val out = java.awt.image.BufferedImage(src.width, src.height, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        val bg = src.getRGB(0, 0)
        for (y in 0 until src.height) for (x in 0 until src.width) {
            val p = src.getRGB(x, y)
            val d = (0..2).sumOf { kotlin.math.abs((p shr (it * 8) and 0xFF) - (bg shr (it * 8) and 0xFF)) }
            out.setRGB(x, y, if (d < 48) 0 else p or 0xFF000000.toInt())
        }
        return encode(out)
    }

    /** 16 kHz mono 16-bit WAV: one short tone per character, pitch from the character and the voice. */
    fun wav(text: String, voice: String): ByteArray {
        val rate = 16000
        val per = rate * 6 / 100
        val chars = text.take(400)
        val base = 180.0 + (voice.hashCode() and 0x3F) * 2
        val pcm = ByteBuffer.allocate(chars.length * per * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        for (ch in chars) {
            val f = base + (ch.code % 24) * 15
            for (i in 0 until per) {
                val env = minOf(1.0, minOf(i, per - i) / 200.0)
                val v = if (ch.isWhitespace()) 0.0 else kotlin.math.sin(2 * Math.PI * f * i / rate) * 8000 * env
                pcm.putShort(v.toInt().toShort())
            }
        }
        val data = pcm.array()
        val h = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        h.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
        h.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        h.put("data".toByteArray()).putInt(data.size)
        return h.array() + data
    }

    /** An ISO-BMFF (MP4) file holding ftyp and a movie header of the given duration. */
    fun mp4(millis: Int): ByteArray {
        val ftyp = box("ftyp", "isom".toByteArray() + int(512) + "isommp41".toByteArray())
        val mvhd = ByteBuffer.allocate(100)
        mvhd.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(millis).putInt(0x00010000).putShort(0x0100).put(ByteArray(10))
        intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000).forEach { mvhd.putInt(it) }
        mvhd.put(ByteArray(24)).putInt(2)
        return ftyp + box("moov", box("mvhd", mvhd.array()))
    }

    private fun int(v: Int) = ByteBuffer.allocate(4).putInt(v).array()
    private fun box(type: String, body: ByteArray) = int(body.size + 8) + type.toByteArray() + body
}
