package app.network.logging

import logging.Logger
import okhttp3.Response

/** Writes the status line of an HTTP response to the log. */
object ResponseLogger {

    fun logResponse(response: Response) {
        Logger.info("Response", "${response.code} ${response.request.method} ${response.request.url}")
    }
}
