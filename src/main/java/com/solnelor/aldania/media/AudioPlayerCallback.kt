package com.solnelor.aldania.media

/**
 * Told when AudioPlayer starts playing and when it has played all the data it was sent.
 */
interface AudioPlayerCallback {
    fun playStart()
    fun playOver()
}
