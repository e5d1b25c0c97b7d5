/*
 * Builds one shared OkHttp client and a Retrofit instance on top of it, so services created from
 * getRetrofit share its disk cache, connect timeout and interceptor chain. The JSON converter and
 * its media type are fetched from Koin's default context when this object first initializes, so
 * Koin must already be started.
 */
package network

import app.network2.LogInterceptor
import app.network2.TimeoutInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import interceptor.ApiInterceptor
import app.network2.ConnectivityInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools
import retrofit2.Retrofit
import files.FilePaths

object ApiClient {

    /**
     * Starts empty, and nothing in this object reads it.
     */
    var apiKey: String = ""

    var groupId: String = ""

    val audioMediaType = "audio/mpeg".toMediaType()

    /**
     * Disk cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes under the "valnotix" directory.
     * Interceptors run in the order added, starting with ApiInterceptor.
     */
    val httpClient = OkHttpClient.Builder()
        .cache(
            Cache(
                FilePaths.resolve("valnotix"),
                10L * 1024 * 1024
            )
        )
        .connectTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(ApiInterceptor())
        .addInterceptor(ConnectivityInterceptor())
        .addInterceptor(TimeoutInterceptor())
        .addInterceptor(LogInterceptor())
        .build()

    /**
     * Built eagerly with the object, so a failed Koin lookup here makes the first access to
     * ApiClient fail.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(app.base.AppConfig.url("https://api.minimax.chat/"))
        .addConverterFactory(
            KoinPlatformTools.defaultContext().get().get<Json>().asConverterFactory(
                KoinPlatformTools.defaultContext().get().get<MediaType>(named("json"))
            )
        )
        .client(httpClient)
        .build()

    fun getRetrofit(): Retrofit {
        return retrofit
    }

}
