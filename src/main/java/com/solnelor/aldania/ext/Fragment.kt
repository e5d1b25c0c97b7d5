/*
 * Fragment navigation helpers: start an activity by class with optional extras, or move within the
 * navigation graph to a destination id with shared animations.
 */
package com.solnelor.aldania.ext

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R

/**
 * Built once at file level and reused by every launch(id): new screens slide in while the old one
 * fades out, reversed on back.
 */
val option =
    NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in)
        .setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in)
        .setPopExitAnim(R.anim.slide_out)
        .build()

fun <T : AppCompatActivity> Fragment.launch(activity: Class<T>, bundle: Bundle? = null) {
    // requireActivity throws if the fragment is not attached.
    val intent = Intent(requireActivity(), activity)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

fun Fragment.launch(@IdRes id: Int, bundle: Bundle? = null) {
    NavHostFragment.findNavController(this).navigate(id, bundle, option)
}
