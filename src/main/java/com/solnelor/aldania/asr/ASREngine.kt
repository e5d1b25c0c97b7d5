/*
 * Holds the available speech-recognition engines, currently a single BaiduEngine.
 */
package com.solnelor.aldania.asr

import com.solnelor.aldania.asr.baidu.BaiduEngine

class ASREngine {
    val engines = listOf(BaiduEngine())
}
