/*
 * Contract for a speech-recognition engine that starts and stops recognition.
 */
package com.solnelor.aldania.asr

interface Engine {
    fun start()
    fun stop(send: Boolean)
}
