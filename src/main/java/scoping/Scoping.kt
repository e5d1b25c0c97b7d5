package scoping

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The coroutine scope that lives as long as [owner]. */
fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
