package app.talrolia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 媒体选择工厂（单例 PickerController）
 */
object PickerFactory {

    /** 单例 PickerController */
    private val pickerLazy = lazy { createPicker() }
    private fun createPicker(): PickerController = PickerController()

    private fun getPicker(): PickerController = pickerLazy.value

    /**
     * 为 Activity 创建 TalroLiaLauncher
     */
    fun createForActivity(activity: FragmentActivity): TalroLiaLauncher {
        // Any exception from parentFragmentManager is treated as having no current manager, so the picker is added
        // to the target.
        val current = runCatching { getPicker().parentFragmentManager }.getOrNull()
        val target = activity.supportFragmentManager
        replacePickerFragment(current, target)

        return TalroLiaLauncher(activity, getPicker())
    }

    /**
     * 为 Fragment 创建 TalroLiaLauncher
     */
    fun createForFragment(fragment: Fragment): TalroLiaLauncher {
        val currentManager = runCatching { getPicker().parentFragmentManager }.getOrNull()
        val targetManager = fragment.childFragmentManager
        replacePickerFragment(currentManager, targetManager)

        return TalroLiaLauncher(fragment, getPicker())
    }

    /**
     * 将单例 PickerController 从旧 FragmentManager 迁移到新 FragmentManager。
     *
     * - current == null（首次）：将 picker 添加到 targetManager
     * - current != null 且不同：将 picker 从 currentManager 移除、添加到 targetManager
     * - current == target：不做任何操作
     */
    private fun replacePickerFragment(
        currentManager: FragmentManager?,
        targetManager: FragmentManager
    ) {
        val picker = getPicker()
        // A null current manager means the picker is attached for the first time.
        if (currentManager == null) {
            // 首次调用：将 PickerController 添加到目标 FragmentManager
            if (!targetManager.isStateSaved) {
                targetManager.beginTransaction()
                    .add(picker, null)
                    .commitNow()
            }
        } else if (currentManager != targetManager) {
            // 切换上下文：从旧 FragmentManager 移除，添加到新 FragmentManager
            if (!currentManager.isStateSaved) {
                currentManager.beginTransaction()
                    .remove(picker)
                    .commitNow()
            } else {
                currentManager.beginTransaction()
                    .remove(picker)
                    .commitNowAllowingStateLoss()
            }
            if (!targetManager.isStateSaved) {
                targetManager.beginTransaction()
                    .add(picker, null)
                    .commitNow()
            }
        }
    }
}
