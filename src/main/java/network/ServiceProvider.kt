/*
 * Keeps one lazily built instance of each of three API classes, made on the first read of each
 * property, while calling a create function directly gives a new, unshared instance.
 */
package network

import com.valnotix.api.ApiRegistry
import com.valnotix.api.CloneApi
import com.valnotix.api.FileApi

object ServiceProvider {

    fun createSecondService(): CloneApi {
        return CloneApi()
    }

    val secondService: CloneApi by lazy {
        createSecondService()
    }

    fun createFirstService(): FileApi {
        return FileApi()
    }

    val firstService: FileApi by lazy {
        createFirstService()
    }


    fun createThirdService(): ApiRegistry {
        return ApiRegistry()
    }

    val thirdService: ApiRegistry by lazy {
        createThirdService()
    }
}
