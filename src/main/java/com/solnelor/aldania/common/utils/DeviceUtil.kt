/*
 * Dumps every public Build field as one "Build.NAME = value" line, using reflection.
 */
package com.solnelor.aldania.common.utils

import android.os.Build

object DeviceUtil {
    fun getInformation(): String {
        val clazz = Build::class.java
        // The argument passed to get is ignored because these Build fields are static.
        return clazz.fields.joinToString("\n") { "Build.${it.name} = ${it.get(it.name)}" }
    }
}
