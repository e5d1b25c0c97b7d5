package app.popup

import android.content.Context
import com.lxj.xpopup.core.PopupInfo as ViewportState
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 简易加载弹窗
 *
 * @receiver 宿主上下文
 * @param title 标题文本
 * @param layout 自定义布局
 * @param style 样式
 * @param onConfig 弹窗配置，默认关闭拖动、边缘效果、padding 裁剪及 measured
 */
fun Context.showLoadingPopup(
    title: CharSequence = "正在加载...",
    layout: Int = 0,
    style: LoadingPopupView.Style = LoadingPopupView.Style.Spinner,
    onConfig: ViewportState.() -> Unit = {
        flingEnabled = false
        edgeEffect = false
        clipToPadding = false
        measured = false
    },
): LoadingPopupView {
    // onConfig runs on a fresh state, so a caller's lambda replaces every default setting instead
    // of adding to them.
    val popup = ViewportState().apply(onConfig)
    return LoadingPopupView(this, layout).apply {
        setTitle(title)
        setStyle(style)
        popupInfo = popup
    }
}

/** 开启 padding 裁剪、measured 为 false 的弹窗配置 */
fun clipPaddingViewportState(): ViewportState {
    // Fields not set here keep their ViewportState defaults.
    val popup = ViewportState()
    popup.clipToPadding = true
    popup.measured = false
    return popup
}
