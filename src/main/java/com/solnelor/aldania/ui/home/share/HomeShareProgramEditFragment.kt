/*
 * Lets the user edit a title and an optional custom image, then hands both back to the previous
 * screen. EditViewModel holds the state, so it survives fragment recreation. onCreate fills it
 * once from the arguments, and Content renders it with Compose, redrawing whenever it changes.
 * Picking an image or deleting it updates customUri. Saving posts the title text and the URI as a
 * fragment result under the preview key, then navigates up.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.bundle.getParcelableOrNull
import app.talrolia.TalroLiaLauncher
import app.talrolia.PickerFactory
import app.ui.sharerender.ShareProgramEdit

class HomeShareProgramEditFragment : Fragment() {

    /**
     * Survives configuration changes, so edits made before a recreation are kept; onCreate must
     * not overwrite them.
     */
    class EditViewModel : ViewModel() {
        private val program = TextFieldState()
        /**
         * Uri.EMPTY means no custom image; both onClickDelete and onCreate fall back to it.
         */
        private val customUri = mutableStateOf(Uri.EMPTY)

        /**
         * Whether the arguments have already been applied to this view model.
         */
        var initialized = false

        /**
         * 小程序标题
         */
        fun getProgram(): TextFieldState {
            return program
        }

        /**
         * 自定义图片
         */
        fun getCustomUri(): Uri {
            return customUri.value
        }

        /**
         * 设置自定义图片
         */
        fun setCustomUri(uri: Uri) {
            customUri.value = uri
        }
    }

    companion object {

        /**
         * 内容
         */
        @Composable
        private fun Content(fragment: HomeShareProgramEditFragment) {
            // Keyed on the fragment, so the same lambda instances are reused on every
            // recomposition unless the fragment instance changes.
            val onClickBack = remember(fragment) {
                { fragment.onClickBack() }
            }
            val onClickSave = remember(fragment) {
                { fragment.onClickSave() }
            }
            val onClickImage = remember(fragment) {
                { fragment.onClickImage() }
            }
            val onClickImageDelete = remember(fragment) {
                { fragment.onClickDelete() }
            }
            // compose state
            val program = fragment.getViewModel().getProgram()
            // Reading the mutable state here subscribes Content, so setCustomUri from the picker
            // or from delete recomposes the image.
            val customUri = fragment.getViewModel().getCustomUri()
            ShareProgramEdit(
                titleState = program,
                imageUri = customUri,
                onEditClick = onClickBack,
                onSaveClick = onClickSave,
                onPickImageClick = onClickImage,
                onImageClick = onClickImageDelete,
            )
        }

        /**
         * 图片选择器
         */
        private fun createShareApi(fragment: HomeShareProgramEditFragment): TalroLiaLauncher {
            // Picked results go to onPickFinish on the same fragment.
            return PickerFactory.createForFragment(fragment).withCallback(fragment::onPickFinish)
        }
    }

    @get:JvmName("viewModelDelegate")
    private val viewModel: EditViewModel by viewModels()

    /**
     * Created lazily, on the first getShareApi call, which only onClickImage makes.
     */
    @get:JvmName("shareApiDelegate")
    private val shareApi: TalroLiaLauncher by lazy { createShareApi(this) }

    /**
     * 图片选择器
     */
    private fun getShareApi(): TalroLiaLauncher {
        return shareApi
    }

    /**
     * ViewModel
     */
    fun getViewModel(): EditViewModel {
        return viewModel
    }

    /**
     * 选择后
     */
    private fun onPickFinish(attachments: List<Uri>) {
        // 第一条
        val uri = attachments.firstOrNull() ?: return
        // An empty list returns early and keeps the current image; any URIs after the first are
        // ignored.
        getViewModel().setCustomUri(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { Content(this@HomeShareProgramEditFragment) }
        }
    }

    /**
     * 返回
     */
    fun onClickBack() {
        findNavController().navigateUp()
    }

    /**
     * 清除自定义
     */
    fun onClickDelete() {
        // Resets to the same empty value used when no custom image is passed in, and the saved
        // result then carries Uri.EMPTY.
        getViewModel().setCustomUri(Uri.EMPTY)
    }

    /**
     * 选择自定义图片
     */
    fun onClickImage() {
        // The result arrives asynchronously through onPickFinish, not as a return value here.
        getShareApi().showPickDialog(function = "分享自定义图片小程序")
    }

    /**
     * 保存
     */
    fun onClickSave() {
        // 通知
        parentFragmentManager.setFragmentResult(
            "result.key.home.share.program.preview",
            bundleOf(
                "bundle.key.title" to getViewModel().getProgram().text,
                "bundle.key.custom" to getViewModel().getCustomUri()
            )
        )
        // 返回
        onClickBack()
    }

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the view model already holds the user's edits, so seeding again would
        // overwrite them.
        if (getViewModel().initialized) return
        // The flag is set before the arguments check, so with no arguments the title stays empty
        // and the image stays Uri.EMPTY for good.
        getViewModel().initialized = true
        // A missing title key gives "", and a missing or null image gives Uri.EMPTY.
        val args = arguments ?: return
        // 初始化标题
        getViewModel().getProgram().setTextAndPlaceCursorAtEnd(args.getString("bundle.key.title", ""))
        // 初始化图片地址
        val uri = args.getParcelableOrNull(
            "bundle.key.custom", Uri::class.java
        ) ?: Uri.EMPTY
        // 设置自定义图片
        getViewModel().setCustomUri(uri)
    }
}
