/*
 * A response type with no fields, so Gson ignores every key of the body.
 */
package com.solnelor.aldania.network.response

import androidx.annotation.Keep

@Keep
class VoiceResponse
