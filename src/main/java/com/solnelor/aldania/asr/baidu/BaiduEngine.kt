/*
 * Wraps the Baidu speech SDK's EventManager behind the Engine contract. The start variants build a
 * parameter map, serialize it to JSON and send asr.start, and stop sends asr.stop. SDK callbacks
 * come back through onEvent, which swaps null arguments for empty values and dispatches by event
 * name. Ready, finish and exit events invoke single callbacks stored through onReady, onFinish and
 * onExit. Partial events store the raw params string in result and log it. Callbacks should be set
 * before start, because the handlers read them only when events arrive.
 */
package com.solnelor.aldania.asr.baidu

import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.solnelor.aldania.asr.Engine
import com.solnelor.aldania.common.app
import com.solnelor.aldania.common.constant.EMPTY_BYTE_ARRAY
import org.json.JSONObject

class BaiduEngine(val context: Context = app) : Engine, EventListener {

    /**
     * Created on first access, so the first start or stop creates it, and it registers this object
     * so every event from the asr manager reaches onEvent.
     */
    private val manager: EventManager by lazy {
        EventManagerFactory.create(context, "asr").apply {
            registerListener(this@BaiduEngine)
        }
    }

    /**
     * Returns a new map on each call, so keys added by one start variant never carry over into the
     * other.
     */
    private fun getParam(): MutableMap<String, Any> {
        val params = ArrayMap<String, Any>()
        params["appid"] = "YOUR_BAIDU_APP_ID"
        params["key"] = "YOUR_BAIDU_API_KEY"
        params["secret"] = "YOUR_BAIDU_SECRET_KEY"
        return params
    }

    override fun start() {
        val params = getParam()
        params["accept-audio-volume"] = false
        val json = JSONObject(params).toString()
        manager.send(
            "asr.start", json, null,
            0, 0
        )
    }

    fun start(url: String) {
        val params = getParam()
        params["accept-audio-volume"] = false
        // Same request as start(), plus the given url under the infile key.
        params["infile"] = url
        val json = JSONObject(params).toString()
        manager.send(
            "asr.start", json, null,
            0, 0
        )
    }

    /**
     * The send flag is ignored, and asr.stop always goes out with no parameters or data.
     */
    override fun stop(send: Boolean) {
        manager.send("asr.stop", null, null, 0, 0)
    }

    override fun onEvent(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {
        val name = name ?: ""
        val params = params ?: ""
        val data = data ?: EMPTY_BYTE_ARRAY
        // Names not listed here are dropped. The begin, end and long-speech handlers have empty
        // bodies, so those events have no effect.
        when (name) {
            "asr.ready" -> handleReady(name, params, data, offset, length)
            "asr.begin" -> handleBegin(name, params, data, offset, length)
            "asr.end" -> handleBegin(name, params, data, offset, length)
            "asr.finish" -> handleFinish(name, params, data, offset, length)
            "asr.long-speech.finish" ->
                handleLongSpeech(name, params, data, offset, length)


            "asr.exit" -> handleExit(name, params, data, offset, length)

            "asr.partial" -> handlePartial(name, params, data, offset, length)
        }
    }

    /**
     * Logs the event name, the params if any and the data size, then calls the ready callback if
     * one is set.
     */
    private fun handleReady(name: String, params: String, data: ByteArray, offset: Int, length: Int) {

        var logTxt = "name: $name"
        if (params.isNotEmpty()) {
            logTxt += " ;params :$params"
        }
        logTxt += " ;data length=${data.size}"
        Log.d("onEvent", "logTxt = $logTxt")
        ready?.invoke()
    }

    /**
     * Holds the raw params JSON of the latest partial event, unparsed.
     */
    var result = ""

    private fun handlePartial(
        name: String,
        params: String,
        data: ByteArray,
        offset: Int,
        length: Int,
    ) {
        // This is assigned before the empty check, so a partial event with empty params resets
        // result to "".
        this.result = params

        val builder = StringBuilder()
        builder.append("name: ").append(name).append(System.lineSeparator())
        when {
            params.isEmpty() -> return
            // nlu_result is checked first, so params that contain both nlu_result and
            // partial_result are logged as nlu. The payload is decoded from data at offset for
            // length bytes only when length is positive.
            params.contains("\"nlu_result\"") -> {
                builder.append("nlu: ")
                if (length > 0 && data.isNotEmpty()) {
                    builder.append(String(data, offset, length))
                }
                builder.append(System.lineSeparator())
            }

            params.contains("\"partial_result\"") ->
                builder.append("partial: ").append(params)
                    .append(System.lineSeparator())

            params.contains("\"final_result\"") ->
                builder.append("partial: ").append(params)
                    .append(System.lineSeparator())
            else -> builder.append("params: [").append(data.size).append("]")
                .append(params).append(System.lineSeparator())
        }
        Log.d("BaiduASR", builder.toString())
    }

    private fun handleBegin(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {
    }

    private fun handleEnd(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {
    }

    private fun handleLongSpeech(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {
    }

    private fun handleFinish(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {
        finish?.invoke()
    }

    private fun handleExit(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int,
    ) {

        exit?.invoke()
    }

    /**
     * Each callback slot holds a single block, so a later onExit, onFinish or onReady call
     * replaces the earlier one.
     */
    private var exit: (() -> Unit)? = null

    fun onExit(block: () -> Unit) {
        this.exit = block
    }

    private var finish: (() -> Unit)? = null
    fun onFinish(block: () -> Unit) {
        this.finish = block
    }

    private var ready: (() -> Unit)? = null
    fun onReady(block: () -> Unit) {
        this.ready = block
    }
}
