/*
 * Builds the app's HTTP stack inside a replaceable Koin scope: one OkHttpClient, a Retrofit bound
 * to a "domain" string, and API wrappers that share that Retrofit. Providers and an error handler
 * set from outside are read by interceptRequest on every call. It adds Version, Version-Code and
 * Authorization headers, or returns a local 412/401 response without touching the network. After a
 * real response, selected status codes are reported to the error handler. switchDomain replaces
 * the scope and declares the domain that Retrofit resolution needs.
 */
package app.network

import logging.Logger
import app.network.api.AccountApi
import app.network.api.AgentApi
import app.network.api.AvatarApi
import app.network.api.CampaignApi
import app.network.api.DistributionApi
import app.network.api.GenerateApi
import app.network.api.KnowledgeApi
import app.network.api.MarketingApi
import app.network.api.MerchantApi
import app.network.api.OtherApi
import app.network.api.ProductApi
import app.network.api.ReviewApi
import app.network.api.ScanApi
import app.network.api.StatisticsApi
import app.network.api.UploadApi
import app.network.api.UserApi
import app.network.api.VoiceApi
import app.network.api.WalletApi
import app.network.api.WechatApi
import app.network2.ConnectivityInterceptor
import app.network2.LogInterceptor
import app.network2.TimeoutInterceptor
import app.network2.NetworkRequired
import files.FilePaths
import aldania.network.response.ApiResult
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * 全局网络仓库
 */
object NetworkRepository {

    /**
     * 依赖注入 -- Scope
     */
    var scope = GlobalContext.get().createScope<NetworkRepository>()
        /**
         * Only switchDomain replaces the scope, so code holding an earlier reference can end up
         * with a closed scope.
         */
        private set

    /**
     * Every definition is scoped, so one scope instance builds a single OkHttpClient and Retrofit
     * that all API objects share. A new scope builds fresh instances lazily on first get;
     * getOrNull makes the ClientConfigurer optional.
     */
    val koinModule = module {
        scope<NetworkRepository> {
            // 公共 HTTP 请求配置
            scoped { buildOkHttpClient(getOrNull()) }
            // Retrofit 服务
            scoped { buildRetrofit(get(named("domain")), get()) }
            // 智能体接口
            scoped { AgentApi(get()) }
            scoped { ReviewApi(get()) }
            // 数字人接口
            scoped { AvatarApi(get()) }
            // 活动营销接口
            scoped { CampaignApi(get()) }
            // 分发任务接口
            scoped { DistributionApi(get()) }
            // 小程序码接口
            scoped { GenerateApi(get()) }
            // 知识库接口
            scoped { KnowledgeApi(get()) }
            // 营销活动接口
            scoped { MarketingApi(get()) }
            // 账号接口
            scoped { AccountApi(get()) }
            // 用户接口
            scoped { UserApi(get()) }
            // 商家接口
            scoped { MerchantApi(get()) }
            // 其他接口
            scoped { OtherApi(get()) }
            // 商品接口
            scoped { ProductApi(get()) }
            // 扫码接口
            scoped { ScanApi(get()) }
            // 统计接口
            scoped { StatisticsApi(get()) }
            // 上传接口
            scoped { UploadApi(get()) }
            // 声音接口
            scoped { VoiceApi(get()) }
            // 钱包接口
            scoped { WalletApi(get()) }
            // 微信接口
            scoped { WechatApi(get()) }
        }
    }

    /**
     * These four providers are invoked on each request rather than cached, so changes take effect
     * on the next call.
     */
    private var versionNameProvider: (() -> String)? = null

    private var versionCodeProvider: (() -> Int)? = null

    private var userTokenProvider: (() -> String)? = null

    /**
     * Called both when a token is missing before sending and when the response code is one of the
     * token-related codes.
     */
    private var errorHandler: ((result: ApiResult<Unit>) -> Unit)? = null

    /**
     * Passing null clears the provider, which makes later token-requiring requests fail locally
     * with 401.
     */
    fun setUserTokenProvider(userTokenProvider: (() -> String)?) {
        this.userTokenProvider = userTokenProvider
    }

    fun setErrorHandler(errorHandler: ((ApiResult<Unit>) -> Unit)?) {
        this.errorHandler = errorHandler
    }

    fun setVersionCodeProvider(versionCodeProvider: (() -> Int)?) {
        this.versionCodeProvider = versionCodeProvider
    }

    fun setVersionNameProvider(versionNameProvider: (() -> String)?) {
        this.versionNameProvider = versionNameProvider
    }

    /**
     * 域名切换
     * @param domain 需要切换的域名地址
     */
    fun switchDomain(domain: String) {
        // A fresh scope has no domain declared, so getOrNull gives null and any domain passes this
        // check.
        if (domain == scope.getOrNull<String>(named("domain"))) {
            // 域名未变化，不进行更改
            return
        }
        // Closing drops the old scope's client, Retrofit and API objects.
        if (!scope.closed) {
            // 销毁当前 scope
            scope.close()
        }

        // 创建新的 scope
        scope = GlobalContext.get().createScope<NetworkRepository>()
        // 绑定新的域名
        scope.declare(domain, named("domain"))
    }

    /**
     * 获取 scope
     */
    fun getScopeOrNull(): Scope {
        // Despite the name, this never returns null; it returns whichever scope is current.
        return scope
    }

    /**
     * 返回结果的构造器
     */
    private val emptyResponseBuilder get() = Response.Builder()
        .protocol(Protocol.HTTP_1_1)
        .body("{}".toResponseBody(KoinPlatformTools.defaultContext().get().get<MediaType>(named("json"))))

    /**
     * An object-level instance, so every OkHttpClient built from any scope shares it;
     * getRetryInterceptorOrNull returns this same instance.
     */
    val retryInterceptor = LogInterceptor()

    /**
     * 获取 retryInterceptor
     */
    fun getRetryInterceptorOrNull(): LogInterceptor {
        return retryInterceptor
    }

    /**
     * Also shared across all clients built by buildOkHttpClient.
     */
    private val headerInterceptor = TimeoutInterceptor()

    private val loggingInterceptor = ConnectivityInterceptor()

    /**
     * 构造公共 HTTP 请求配置
     */
    private fun buildOkHttpClient(clientConfigurer: ClientConfigurer?): OkHttpClient {
        // 构造 client
        val builder = OkHttpClient.Builder()
        // The configurer runs first, so the cache and connect timeout set below override its
        // values for those settings. Its interceptors are placed ahead of the ones added here.
        clientConfigurer?.configure(builder)

        // Cache size is 10 × 1024 × 1024 = 10,485,760 bytes. Interceptors run in the order added,
        // so local 412/401 responses from interceptRequest still pass back through the first two,
        // while headerInterceptor only sees requests that passed the checks.
        return builder.cache(Cache(FilePaths.cacheDir("okhttp"), (10 * 1024 * 1024).toLong()))
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(retryInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor {
                return@addInterceptor interceptRequest(it)// 请求前后操作
            }
            .addInterceptor(headerInterceptor)
            .build()
    }

    /**
     * 构造 Retrofit
     */
    private fun buildRetrofit(domain: String, okhttp: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/". Json and the "json"
        // MediaType come from the default Koin context, not from this scope.
        return Retrofit.Builder()
            .baseUrl(domain)
            .client(okhttp)
            .addConverterFactory(
                KoinPlatformTools.defaultContext().get().get<Json>().asConverterFactory(
                    KoinPlatformTools.defaultContext().get().get<MediaType>(named("json"))
                )
            ) // json 解析
            .build()
    }

    /** The request step above for clients built elsewhere: version, token and session checks. */
    fun intercept(chain: Interceptor.Chain): Response = interceptRequest(chain)

    /**
     * 请求前后可进行的操作
     */
    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Headers go onto this builder and only reach the network when it is built for
        // chain.proceed.
        val newBuilder = request.newBuilder()

        // 添加版本号
        val versionName = versionNameProvider?.invoke() ?: ""
        // A null provider yields "", so both a missing provider and a blank name end here.
        if (versionName.isBlank()) {
            Logger.d("NetworkRepository", "version name is empty")

            // Requests are short-circuited here without reaching the network. The caller gets a
            // 412 response with a "{}" JSON body, built afresh for every call.
            return emptyResponseBuilder.request(request)
                .code(HttpURLConnection.HTTP_PRECON_FAILED)
                .message("无法获取应用信息，请求失败")
                .build()
        }
        // addHeader appends, so a Version header already on the request is kept alongside this
        // one.
        newBuilder.addHeader("Version", versionName)

        // 添加版本号编号
        val versionCode = versionCodeProvider?.invoke() ?: -1
        // A null provider yields -1 and is rejected. A code of 0 passes, since only negatives
        // fail.
        if (versionCode < 0L) {
            Logger.d("NetworkRepository", "version code is empty")

            return emptyResponseBuilder.request(request)
                .code(HttpURLConnection.HTTP_PRECON_FAILED)
                .message("无法获取应用信息，请求失败")
                .build()
        }
        newBuilder.addHeader("Version-Code", versionCode.toString())

        // 添加用户标识，接口方法未标注或标注为需要时才添加
        val tokenRequired = request.tag(Invocation::class.java)?.method()?.getAnnotation(NetworkRequired::class.java)
        // A missing NetworkRequired annotation counts as required. Only an explicit false value
        // skips the token check and the Authorization header.
        if (tokenRequired?.value != false) {
            // A null provider or a blank token both lead to the local 401 below.
            val userToken = userTokenProvider?.invoke() ?: ""
            if (userToken.isBlank()) {
                Logger.d("NetworkRepository", "user token is empty")
                // The handler is notified before the 401 is returned, so it runs even though no
                // request was sent.
                errorHandler?.invoke(ApiResult("error", "无法获取用户身份信息，请求失败", Unit))

                return emptyResponseBuilder.request(request)
                    .code(HttpURLConnection.HTTP_UNAUTHORIZED)
                    .message("无法获取用户身份信息，请求失败")
                    .build()
            }

            // header replaces any existing Authorization value. The trailing build() result is
            // discarded because the builder itself was already changed.
            newBuilder.header("Authorization", "Bearer $userToken").build()
        }

        // Passes the rebuilt request to the remaining interceptor and then the network.
        val proceed = chain.proceed(newBuilder.build())
        // 检查登录
        var message: String? = null
        // The HTTP status code is compared, not any code in the body. Only the first matching
        // branch runs, and any other code leaves message null.
        when (proceed.code) {
            ApiResult.Code.UNAUTHORIZED.code -> {
                message = ApiResult.Code.UNAUTHORIZED.message
            }
            ApiResult.Code.TOKEN_EMPTY.code -> {
                message = ApiResult.Code.TOKEN_EMPTY.message
            }
            ApiResult.Code.TOKEN_EXPIRED.code -> {
                message = ApiResult.Code.TOKEN_EXPIRED.message
            }
            ApiResult.Code.TOKEN_INVALID.code -> {
                message = ApiResult.Code.TOKEN_INVALID.message
            }
            ApiResult.Code.TOKEN_LIMITED.code -> {
                message = ApiResult.Code.TOKEN_LIMITED.message
            }
        }
        // The handler is only a side notification: the response below is returned unchanged
        // whether or not it fires.
        if (message != null) {
            errorHandler?.invoke(ApiResult("error", message, Unit))
        }

        return proceed
    }
}
