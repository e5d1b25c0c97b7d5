/*
 * Creates a Retrofit proxy for VoiceService, which declares no endpoint methods.
 */
package com.valnotix.api

import network.ApiClient

class VoiceApi {
    interface VoiceService {

    }

    private val api: VoiceService = ApiClient.getRetrofit().create<VoiceService>(
        VoiceService::class.java
    )


}
