// Stand-in for BRV (not served by any registry here): sets the models of a BindingAdapter.
@file:JvmName("RecyclerModels")

package com.drake.brv.utils

import com.drake.brv.BindingAdapter

fun BindingAdapter.setModels(models: List<Any?>?) {
    this.models = models
}
