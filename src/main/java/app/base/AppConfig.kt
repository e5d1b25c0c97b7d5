package app.base

import app.network.ClientConfigurer
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * The app's configuration: server addresses, keys and the app-wide Koin definitions.
 *
 * The system property `aldania.server` (e.g. `http://127.0.0.1:8080/`), when set, points every
 * address at that server instead: `https://host/path` becomes `<server>host/path`. The start
 * command and the tests set it to the stand-in server in stubs/standin.
 */
object AppConfig {

    /** [url] itself, or its place on the server named by the `aldania.server` setting. */
    fun url(url: String): String {
        val server = System.getProperty("aldania.server")?.takeIf { it.isNotBlank() } ?: return url
        if (url.startsWith(server)) return url
        return server.trimEnd('/') + "/" + url.substringAfter("://")
    }

    private val h5Url get() = url("https://h5.example/")

    object DomainUrls {
        val apiUrl get() = url("https://api.example/api/")
        val productDetailUrl get() = h5Url + "pages/product/detail"
        fun getAddressManagementUrl() = h5Url + "pages/address/list"
        fun getMerchantManagementUrl() = url("https://www.merchant-portal.example/")
        fun getQaUrl() = h5Url + "pages/qa/index"
        fun getMerchantQualificationUrl() = h5Url + "pages/merchant/qualification"
        fun getMessageOrderDetailUrl() = h5Url + "pages/order/detail"
    }

    object Web {
        fun getOrderListUrl() = h5Url + "pages/order/list?type=all"
    }

    object PushKeys {
        val pushKey = System.getProperty("aldania.push.key", "")
        val pushSecret = System.getProperty("aldania.push.secret", "")
    }

    object BuglyKeys {
        val buglyId = System.getProperty("aldania.bugly.id", "")
    }

    /** AES key and IV that account forms are encrypted with: the same as EncryptUtil's. */
    val keyBytes: ByteArray = "YOUR_AES_KEY_16B".toByteArray()
    val ivBytes: ByteArray = "2023102117451234".toByteArray()

    val appModule = module {
        // Absolute addresses in the API interfaces (e.g. the update host) follow the setting too.
        single<ClientConfigurer> {
            object : ClientConfigurer {
                override fun configure(builder: OkHttpClient.Builder) {
                    builder.addInterceptor { chain ->
                        val request = chain.request()
                        chain.proceed(request.newBuilder().url(url(request.url.toString())).build())
                    }
                }
            }
        }
    }
}
