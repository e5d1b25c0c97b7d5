package com.solnelor.aldania.bean

/**
 * filename: TTSTemplate
 * description: TTSTemplate 模板bean
 */
data class TTSTemplate(val icon_url: String,
                       val gender: String,
                       val id: Int,
                       val name: String,
                       val preview_url: String,
                       val template_id: String,
                       val store_path: String)
