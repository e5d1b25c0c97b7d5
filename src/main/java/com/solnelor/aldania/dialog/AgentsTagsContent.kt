/*
 * Compose-backed dialog view for picking tags grouped by category. Content() passes the current
 * title, the category list and both click callbacks to TagSelectionContent. Title and items are
 * snapshot state, so changing titleState or the list recomposes the view. titleState, items and
 * both callbacks are lateinit and must be set before the view first composes.
 */
package com.solnelor.aldania.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * 标签页弹窗
 */
@SuppressLint("ViewConstructor")
class AgentsTagsContent private constructor(context: Context) : AbstractComposeView(context), DefaultLifecycleObserver {
    /**
     * 标签页弹窗的标题
     */
    lateinit var titleState: MutableState<String>

    /**
     * Reading this inside Content() reads titleState.value, so composition tracks title changes.
     */
    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    /**
     * 标签页弹窗的标签列表
     */
    lateinit var items: SnapshotStateList<Category>

    /**
     * 点击取消
     */
    lateinit var onClickNegative: () -> Unit

    /**
     * 点击确认
     */
    lateinit var onClickPositive: () -> Unit

    @Composable
    override fun Content() {
        TagSelectionContent(
            title,
            items,
            onClickNegative,
            onClickPositive,
        )
    }

    data class Category(
        val name: String = "",
        val tags: List<Tag> = listOf()
    )

    /**
     * selected is a per-tag MutableState that defaults to a fresh unselected state, so toggling it
     * updates the view without replacing the Tag in items.
     */
    data class Tag(
        val id: Long = 0,
        val name: String = "",
        val selected: MutableState<Boolean> = mutableStateOf(false)
    )
}
