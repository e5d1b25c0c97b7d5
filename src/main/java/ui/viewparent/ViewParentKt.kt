/*
 * Returns the view's parent, or, when parent is null, a ViewParent stored under PARENT_TAG.
 */
package ui.viewparent

import android.view.View
import android.view.ViewParent

fun View.findViewParent(): ViewParent? = parent ?: getTag(ViewTags.PARENT_TAG) as? ViewParent

fun View.setViewParent(parent: ViewParent?) = setTag(ViewTags.PARENT_TAG, parent)
