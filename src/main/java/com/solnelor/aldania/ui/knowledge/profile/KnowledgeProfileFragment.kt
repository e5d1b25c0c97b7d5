/*
 * Shows a profile menu in sections, where each row shows a current profile value and opens another
 * screen when tapped. The fixed list menuSections feeds an outer list with one item per section.
 * Binding a section builds an inner list of that section's rows. Each row is a label paired with a
 * click action. Row values are read from ProfileRepository.profile when the row is bound, by
 * matching the label text, so a label must be spelled the same in menuSections and in that lookup.
 */
package com.solnelor.aldania.ui.knowledge.profile

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import coil3.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentKnowledgeProfileBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileMenuOptionBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProfileMenuSectionBinding
import com.solnelor.aldania.ext.launch
import insets.awaitStatusBarHeight
import repository.ProfileRepository

class KnowledgeProfileFragment : BaseFragment<FragmentKnowledgeProfileBinding>(R.layout.fragment_knowledge_profile) {
    override fun initViews() {
        binding.lifecycleOwner = this
        setupMenu()
    }

    /**
     * Waits for the status bar height and adds it as top padding to the header only, keeping the
     * header's other paddings.
     */
    override suspend fun initEdgeToEdge() {
        val root = binding.layoutHeader.root
        // Push the content below the status bar.
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
    }

    /**
     * Sends the given number under the key "bundle.key.type" to the edit screen; each editor row
     * picks its own number, e.g. the 职位 row passes 6.
     */
    fun openEditor(type: Int) {
        launch(
            R.id.action_knowledgeProfileFragment_to_knowledgeProfileEditFragment,
            bundleOf(
                "bundle.key.type" to type,
            ),
        )
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Each pair holds a section title and that section's rows, and each row holds a label and the
     * action run on click; list order is display order.
     */
    private val menuSections = listOf(
        "关于我".to(
            listOf(
                "姓名".to { openEditor(1) },
                "手机号".to { openEditor(2) },
                "微信二维码".to { launch(R.id.action_knowledgeProfileFragment_to_wechatQrIntroFragment) },
                "性格偏好".to { launch(R.id.action_knowledgeProfileFragment_to_knowledgePreferenceFragment) },
                "爱好".to { launch(R.id.action_knowledgeProfileFragment_to_knowledgeInterestFragment) },
                "标签".to { launch(R.id.action_knowledgeProfileFragment_to_KnowledgeTagFragment) },
                "我的视频".to { launch(R.id.action_knowledgeProfileFragment_to_videoListFragment) },
                "简介".to { openEditor(4) },
            ),
        ),
        "组织信息".to(
            listOf(
                "公司名称".to { openEditor(5) },
                "职位".to { openEditor(6) },
                "链接".to { openEditor(7) },
            ),
        ),
    )

    private fun setupMenu() {
        binding.sectionList.linear().setup {
            addType<Pair<String, List<Pair<String, () -> Unit>>>>(R.layout.item_knowledge_profile_menu_section)
            onBind {
                val sectionBinding = getBinding<ItemKnowledgeProfileMenuSectionBinding>()
                val section = getModel<Pair<String, List<Pair<String, () -> Unit>>>>()
                sectionBinding.tvSectionTitle.text = section.first
                // Each bound section sets up its own inner list with that section's rows, so
                // section binding and row binding stay separate.
                setupOptions(sectionBinding.rvOptions, section.second)
            }
        }.models = menuSections
    }

    fun setupOptions(v: RecyclerView, options: List<Pair<String, () -> Unit>>) {
        v.linear().setup {
            addType<Pair<String, () -> Unit>>(R.layout.item_knowledge_profile_menu_option)
            onBind {
                val optionBinding = getBinding<ItemKnowledgeProfileMenuOptionBinding>()
                val option = getModel<Pair<String, () -> Unit>>()
                optionBinding.tvTitle.text = option.first
                // Each option shows either a text value or an image taken from the profile.
                val (text, imageUrl) = when (option.first) {
                    "姓名" -> ProfileRepository.profile.name to ""
                    "标签" -> ProfileRepository.profile.tags.joinToString(" ") to ""
                    "爱好" -> ProfileRepository.profile.hobbies.joinToString(" ") to ""
                    "简介" -> ProfileRepository.profile.introduction to ""
                    "职位" -> ProfileRepository.profile.designation to ""
                    "链接" -> ProfileRepository.profile.website to ""
                    "手机号" -> ProfileRepository.profile.phone to ""
                    "公司名称" -> ProfileRepository.profile.companyName to ""
                    "性格偏好" -> ProfileRepository.profile.character to ""
                    "微信二维码" -> "" to ProfileRepository.profile.wechatQrCode
                    else -> "" to ""
                }
                // A blank value hides the content view, e.g. an empty introduction leaves the 简介
                // row showing only its title.
                if (text.isNotBlank()) {
                    optionBinding.tvContent.text = text
                    optionBinding.tvContent.visibility = View.VISIBLE
                } else {
                    optionBinding.tvContent.visibility = View.GONE
                }
                // Only the 微信二维码 row can yield an image URL, loaded with Coil; every other row
                // gets a blank URL and its image is hidden.
                if (imageUrl.isNotBlank()) {
                    optionBinding.ivImage.load(imageUrl)
                    optionBinding.ivImage.visibility = View.VISIBLE
                } else {
                    optionBinding.ivImage.visibility = View.GONE
                }
            }
            // A tap on layout_option runs the action stored as the row pair's second element, e.g.
            // tapping 链接 calls openEditor(7).
            onClick(R.id.layout_option) {
                getModel<Pair<String, () -> Unit>>().second.invoke()
            }
        }.models = options
    }
}
