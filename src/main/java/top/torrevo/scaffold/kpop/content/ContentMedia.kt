/*
 * A media viewer body with back and save icons, a position indicator and a RecyclerView of items.
 * Setting position rewrites the indicator as a one-based count over the list size and scrolls the
 * list to that index.
 */
package top.torrevo.scaffold.kpop.content

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ContentMedia protected constructor() : ConstraintLayout(null, null) {
    lateinit var ivBack: AppCompatImageView
    lateinit var tvIndicator: AppCompatTextView
    lateinit var ivSave: AppCompatImageView
    lateinit var rvMedia: RecyclerView
    lateinit var manager: LinearLayoutManager

    /**
     * The indicator reads media.size at the time of assignment. For example, position 2 with five
     * items shows 3/5 and scrolls to index 2.
     */
    var position = 0
        set(value) {
            field = value
            tvIndicator.text = "${value + 1}/${media.size}"
            manager.scrollToPosition(value)
        }

    /**
     * Replacing the list resets position to 0, which reruns the position setter and shows 1 over
     * the new size.
     */
    var media = listOf<Any>()
        set(value) {
            field = value
            position = 0
            // The adapter is always null, so the new list cannot be handed to it
            throw NullPointerException()
        }

    var onSave: ((position: Int, item: Any) -> Unit)? = null

    val adapter: MediaAdapter?
        get() = null

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter on detach releases the RecyclerView's hold on it, and attaching
        // again does not restore it.
        rvMedia.adapter = null
    }

    /**
     * Being an inner class, its item count always follows the enclosing view's current media list,
     * and each holder wraps a new image view.
     */
    inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(AppCompatImageView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount() = media.size
    }
}
