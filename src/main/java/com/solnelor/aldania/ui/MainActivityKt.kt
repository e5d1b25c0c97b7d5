/*
 * Holds one process-wide MainActivity reference; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("MainActivityKt")

package com.solnelor.aldania.ui

lateinit var main: MainActivity
