/*
 * Two-way data binding for an isSelected attribute on AppCompatImageView: one adapter pushes the
 * bound value onto the view, the inverse adapter reads the view's state back.
 */
package com.solnelor.aldania.ext

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

/**
 * 绑定 是否选中
 */
@InverseBindingAdapter(attribute = "isSelected")
fun getIsSelected(view: AppCompatImageView): Boolean {
    return view.isSelected
}
/**
 * 绑定 是否选中
 */
@BindingAdapter("isSelected")
fun setIsSelected(view: AppCompatImageView, selected: Boolean) {
    view.isSelected = selected
}
