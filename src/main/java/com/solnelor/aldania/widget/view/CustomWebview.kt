package com.solnelor.aldania.widget.view

import android.content.Context
import android.net.Uri
import android.webkit.WebView

class CustomWebview(
    context: Context
) : WebView(context) {

    companion object {
        /**
         * 将参数以 key=value 形式拼接到 url 后
         */
        fun buildUrl(url: String, vararg args: Pair<String, String>): String {
            if (args.isEmpty()) return url
            val sb = StringBuilder()
            // Keys and values are URL-encoded; a url that already has a query gets "&".
            sb.append(url).append(if (url.contains('?')) "&" else "?")
            args.forEach {
                val key = Uri.encode(it.first)
                val value = Uri.encode(it.second)
                sb.append(key).append("=").append(value).append("&")
            }
            // Drops the trailing "&". For example, buildUrl("a", "x" to "1", "y" to "2") gives
            // "a?x=1&y=2".
            sb.delete(sb.lastIndex, sb.length)
            return sb.toString()
        }
    }

}
