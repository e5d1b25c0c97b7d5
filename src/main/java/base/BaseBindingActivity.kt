/*
 * Base for data-binding activities: onCreate inflates the layout and wires the back press, then
 * runs the subclass hooks in a fixed order.
 */
package base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Activity that sets [layoutRes] as its data-binding content, then calls [initView] and
 * [initEdgeToEdge]; a back press goes to [onBack].
 */
abstract class BaseBindingActivity<B : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : AppCompatActivity() {

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        supportActionBar?.hide()
        // Tied to this activity's lifecycle. A subclass changes back behaviour by overriding
        // onBack, which finishes by default.
        onBackPressedDispatcher.addCallback(this) { onBack() }
        initView()
        // Started in lifecycleScope after initView returns, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { initEdgeToEdge() }
    }

    open fun onBack() {
        finish()
    }

    open suspend fun initEdgeToEdge() {}

    open fun initView() {}
}
