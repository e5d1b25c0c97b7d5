/*
 * Passes a map of string keys to boolean outcomes straight to the fragment's onPermissionFinish,
 * unchanged.
 */
package com.solnelor.aldania.ui.marketing.content

/**
 * 权限结果（方法引用）
 */
internal class MarketingContentIndexFragmentInitViewDataBinding1(private val fragment: MarketingContentIndexFragment) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        fragment.onPermissionFinish(result)
    }
}
