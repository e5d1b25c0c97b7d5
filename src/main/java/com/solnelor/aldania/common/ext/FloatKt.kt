/*
 * Float-to-pixel conversions based on the global app's resources. dp and sp use the display
 * metrics directly. sdp and ssp instead look up a dimen resource by name, so they depend on
 * resources that follow that naming scheme.
 */
package com.solnelor.aldania.common.ext

import android.util.TypedValue

import com.solnelor.aldania.common.app

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        app.resources.displayMetrics
    )

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        app.resources.displayMetrics
    )

val Float.sdp: Float
    get() {
        val resources = app.resources
        // Zero skips the lookup and returns 0f directly.
        return if (this == 0f) {
            0f
        } else {
            runCatching {
                // The name uses Float's string form, e.g. 12f gives "dp_12.0". If no such dimen
                // exists, getIdentifier returns 0 and getDimension throws, which maps to 0f.
                val name = if (this > 0f) "dp_$this" else "dp_m_$this"
                val dimension = resources.getDimension(
                    resources.getIdentifier(name, "dimen", app.packageName)
                )
                dimension
            }.getOrDefault(0f)
        }
    }

val Float.ssp: Float
    get() {
        val resources = app.resources
        return if (this == 0f) {
            0f
        } else {
            runCatching {
                // Same scheme as sdp, e.g. 14f looks up "sp_14.0".
                val name = if (this > 0f) "sp_$this" else "sp_m_$this"
                val dimension = resources.getDimension(
                    resources.getIdentifier(name, "dimen", app.packageName)
                )
                dimension
            }.getOrDefault(0f)
        }
    }
