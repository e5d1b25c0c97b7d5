/*
 * A centered loading card that shows a 64 dp image above a white caption, with an infinite
 * animator cycling the image drawable's level. As a DefaultLifecycleObserver, it starts the
 * animation when an observed lifecycle resumes and ends it on pause. It animates only while it is
 * registered on a lifecycle in the resumed state.
 */
package top.torrevo.scaffold.kpop.content

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import popup.R
import units.dp
import units.sp

class ContentLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {
    val ivImage = AppCompatImageView(context)
    val tvTitle = AppCompatTextView(context)
    /**
     * ofInt truncates each interpolated value, so in every 400 ms cycle the level is 0 for the
     * first 100 ms, 1 for the next 100 ms, and so on, with 4 reached only at the cycle's end.
     * RESTART then jumps back to 0.
     */
    val animator = ValueAnimator.ofInt(0, 4).apply {
        interpolator = LinearInterpolator()
        duration = 400
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        // Steps the drawable through its five level frames
        addUpdateListener { animation ->
            ivImage.drawable.level = (animation.animatedValue as Int) % 5
        }
    }

    init {
        // The CENTER gravity takes effect when the card's parent is a FrameLayout.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.CENTER
        }
        setBackgroundResource(R.drawable.loading_background)
        orientation = VERTICAL
        val padding = 16.dp
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_HORIZONTAL

        // The animator's update listener reads ivImage.drawable, so the image has to be set here,
        // before the animator can start.
        ivImage.setImageResource(R.drawable.loading_image)
        addView(
            ivImage,
            LayoutParams(
                64.dp,
                64.dp,
            ),
        )

        tvTitle.text = "正在加载，请稍后"
        // With COMPLEX_UNIT_PX, the value from 14f.sp is applied as raw pixels, with no further
        // scaling by the system.
        tvTitle.setTextSize(COMPLEX_UNIT_PX, 14f.sp)
        tvTitle.setTextColor(Color.WHITE)
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onResume(owner: LifecycleOwner) {
        animator.start()
    }

    /**
     * end() stops the repeating animation and assigns its end value, so the level stays at 4 until
     * the next resume restarts it from 0.
     */
    override fun onPause(owner: LifecycleOwner) {
        animator.end()
    }
}
