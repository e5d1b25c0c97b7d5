// Stand-in for BRV (not served by any registry here): a RecyclerView adapter that shows each model
// in the item layout registered for its type (addType / typePool / interfacePool), runs onCreate
// and onBind for each row with its binding, sends clicks on the given view ids to onClick, and
// keeps the toggle (selection) mode and the checked rows.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemAttached
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Layouts by model type (a KType or KClass key): exact types. */
    val typePool = mutableMapOf<Any, Any.(Int) -> Int>()

    /** Layouts by model type (a KType or KClass key): any model of that type or a subtype. */
    val interfacePool = mutableMapOf<Any, Any.(Int) -> Int>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[typeOf<M>()] = { layout }
    }

    /** The layout is chosen per model and position. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        @Suppress("UNCHECKED_CAST")
        pool[typeOf<M>()] = { position -> (this as M).block(position) }
    }

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    private var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        @JvmName("assignModels")
        set(value) {
            _data = value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val mutable: MutableList<Any?>
        get() = _data ?: mutableListOf<Any?>().also { _data = it }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    override fun getItemCount(): Int = _data?.size ?: 0

    private fun matches(key: Any, model: Any, exact: Boolean): Boolean {
        val type = (if (key is KType) key.classifier else key) as? KClass<*> ?: return false
        return if (exact) type.java == model.javaClass else type.isInstance(model)
    }

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: throw NoSuchElementException("model at $position is null")
        val entry = typePool.entries.firstOrNull { matches(it.key, model, true) }
            ?: interfacePool.entries.firstOrNull { matches(it.key, model, false) }
            ?: typePool.entries.firstOrNull { matches(it.key, model, false) }
            ?: throw NoSuchElementException("no layout added for ${model.javaClass.name}")
        return entry.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        holder.viewBinding = runCatching { DataBindingUtil.bind<ViewDataBinding>(holder.itemView) }.getOrNull() // none unless a data-binding layout
        // Each tap calls the click block directly here, with no throttle, whereas BRV's onClick
        // drops repeat taps that come within its clickThrottle interval.
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    /** The variable a row's data binding takes its model by (BRV.modelId): the app's item layouts name it "item". */
    var modelId: Int = com.solnelor.aldania.BR.item

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = _data!![position]
        // as the library: a row of a data-binding layout is bound to its model and its bindings run before onBind
        (holder.viewBinding as? ViewDataBinding)?.run { setVariable(modelId, holder._data); executePendingBindings() }
        onBind?.invoke(holder)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    var toggleMode: Boolean = false
        private set

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun toggle() {
        toggle(!toggleMode)
    }

    fun toggle(toggleMode: Boolean) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        val count = itemCount
        for (position in 0 until count) {
            onToggle?.invoke(position, toggleMode, position == count - 1)
        }
    }

    private val checkedPositions = sortedSetOf<Int>()

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun isChecked(position: Int): Boolean = position in checkedPositions

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == isChecked(position)) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    fun checkedSwitch(position: Int) {
        setChecked(position, !isChecked(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null
        var viewBinding: ViewBinding? = null

        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        val model: Any? @JvmName("currentModel") get() = _data
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        /** The row's binding: its data binding, or bound on first use through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
