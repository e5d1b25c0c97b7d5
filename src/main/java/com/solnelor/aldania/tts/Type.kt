package com.solnelor.aldania.tts

/**
 * Speech synthesis engine a TTSHandler runs on.
 */
enum class Type {
    AZURE_SDK,
    AZURE_API,
    ALIYUN_SDK,
    MEU,
}
