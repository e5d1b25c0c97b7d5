/*
 * Holds lazily created API wrappers; only the T2AV2 wrapper is exposed.
 */
package com.valnotix.api

class ApiRegistry {
    private val voiceApi by lazy { VoiceApi() }
    private val t2aApi by lazy { T2AV2Api() }

    fun getT2AV2Api(): T2AV2Api = t2aApi
}
