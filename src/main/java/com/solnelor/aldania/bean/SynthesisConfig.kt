package com.solnelor.aldania.bean

/**
 * description : 合成语音配置
 */
data class SynthesisConfig(
    var pitch: String = "default",
    var rate: String = "1",
    var voice: String = "zh-CN-XiaoxiaoNeural",
    var style: String = "affectionate",
    var volume: String = "x-loud"
)
