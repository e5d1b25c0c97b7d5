/*
 * A plain WebViewClient subclass with no overrides, set on WebkitActivity's web view.
 */
package com.solnelor.aldania.ui

import android.webkit.WebViewClient

class PageWebViewClient : WebViewClient()
