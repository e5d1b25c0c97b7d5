/*
 * Holds a Koin instance plus a mutable string-keyed instance map.
 */
package koin

import app.di.Koin

class KoinContext(private val _koin: Koin) {


    val koin: Koin
        get() = _koin

    val instances = hashMapOf<String, Any>()


}
