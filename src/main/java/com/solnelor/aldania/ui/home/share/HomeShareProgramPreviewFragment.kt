/*
 * Shows a Compose preview of a shareable program card and lets the user go back, open an editor,
 * or share the card. onCreate fills the nested PreviewViewModel from the fragment arguments once,
 * then from profile and avatar data. onViewCreated takes title and custom Uri updates from the
 * editor's fragment result. onClickShare turns the preview image, or else the rendered preview
 * layer, into a bitmap off the main thread and hands it to WXHelper while a dialog is shown.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bundle.getParcelableOrNull
import dialog.createDialog
import com.solnelor.aldania.ext.launch
import app.uri.BitmapDefaults
import coil3.Image
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.solnelor.aldania.R.id as NavigationIds
import repository.ProfileRepository
import repository.AvatarRepository
import app.aigc.WXHelper

class HomeShareProgramPreviewFragment : Fragment() {

    companion object

    /**
     * Screen state kept across fragment recreation; the Compose-state fields trigger recomposition
     * when set, while preview, previewLayer and argumentsApplied are plain fields.
     */
    class PreviewViewModel : ViewModel() {

        var preview: Image? = null

        var index by mutableIntStateOf(0)

        /**
         * onClickShare reads this when preview is null, so it must be assigned before then;
         * reading it unassigned throws.
         */
        lateinit var previewLayer: GraphicsLayer

        var title by mutableStateOf("")

        var bitmap by mutableStateOf(BitmapDefaults.placeholder())

        var agent by mutableStateOf("")

        var baseUrl by mutableStateOf("")

        var description by mutableStateOf("")

        var customUri by mutableStateOf(Uri.EMPTY)

        /**
         * Set once the arguments have been copied, so that later onCreate calls do not overwrite
         * values the user has since edited.
         */
        var argumentsApplied = false
    }

    private val viewModel by viewModels<PreviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Main(
                previewViewModel = viewModel,
                shareQrFun = ::onClickBack,
                editTextFun = ::onClickEdit,
                styleFun = { onClickShare() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the listener is removed with the view and registered
        // again on each view creation.
        parentFragmentManager.setFragmentResultListener(
            "result.key.home.share.program.preview", viewLifecycleOwner
        ) { key, bundle ->
            if (key != "result.key.home.share.program.preview") return@setFragmentResultListener
            viewModel.title = bundle.getString("bundle.key.title", "")
            // A missing Uri falls back to Uri.EMPTY, so customUri never holds null.
            viewModel.customUri = bundle.getParcelableOrNull("bundle.key.custom", Uri::class.java) ?: Uri.EMPTY
        }
    }

    fun onClickBack() {
        findNavController().navigateUp()
    }

    fun onClickEdit() {
        // Sends the current title and custom Uri to the edit screen; its answer comes back through
        // the result listener above.
        launch(
            NavigationIds.shareProgramEdit,
            bundleOf(
                "bundle.key.title" to viewModel.title,
                "bundle.key.custom" to viewModel.customUri,
            )
        )
    }

    /**
     * Runs on IO, switching to Main for the dialog and the share call because those touch the UI.
     */
    fun onClickShare() = lifecycleScope.launch(Dispatchers.IO) {
        val appId = ProfileRepository.profile.phone
        val title = viewModel.title
        val dialog = withContext(Dispatchers.Main) {
            requireActivity().createDialog().apply {
                show()
            }
        }
        // Without a loaded preview image, the rendered preview layer is captured instead
        val bitmap = viewModel.preview?.toBitmap() ?: run {
            val previewLayer = viewModel.previewLayer
            previewLayer.toImageBitmap().asAndroidBitmap()
        }
        withContext(Dispatchers.Main) {
            // The dialog is dismissed only after the share call returns.
            WXHelper.shareProgramToSession(appId, title, bitmap)
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation argumentsApplied is false, so the arguments are copied. After
        // recreation the retained view model has it true, and the edited title stays.
        arguments?.takeIf { !viewModel.argumentsApplied }?.let { bundle ->
            viewModel.argumentsApplied = true
            viewModel.title = bundle.getString("bundle.key.title", "")
            viewModel.agent = bundle.getString("bundle.key.agent", "")
            viewModel.customUri = bundle.getParcelableOrNull("bundle.key.custom", Uri::class.java) ?: Uri.EMPTY
        }
        // Not guarded, so these are refreshed from the repositories on every onCreate.
        viewModel.bitmap = AvatarRepository.qrCode
        viewModel.baseUrl = ProfileRepository.profile.website
        // An agentId of 0 gives an empty description; 42 gives "42".
        viewModel.description = if (ProfileRepository.profile.agentId != 0L) ProfileRepository.profile.agentId.toString() else ""
    }
}
