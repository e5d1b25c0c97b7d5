/*
 * Holds the process Application; reading it before attachBaseContext assigns it throws.
 */
package com.solnelor.aldania.common

import android.app.Application

lateinit var app: Application
