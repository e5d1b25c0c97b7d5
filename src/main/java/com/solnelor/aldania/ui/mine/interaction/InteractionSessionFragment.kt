/*
 * Shows the messages of the session selected in the activity-shared MineViewModel as a chat list.
 * Setup binds the fragment to its layout and configures the list once. Each resume sets the title
 * from the current session index, requests that session's messages and then gives them to the
 * adapter. Rows are laid out by sender.
 */
package com.solnelor.aldania.ui.mine.interaction

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentInteractionSessionBinding
import com.solnelor.aldania.databinding.ItemInteractionSessionMessageBinding
import com.solnelor.aldania.ui.mine.MineViewModel
import com.solnelor.aldania.uitls.CacheUtil
import kotlinx.coroutines.launch

class InteractionSessionFragment :
    BaseFragment<FragmentInteractionSessionBinding>(R.layout.fragment_interaction_session) {
    /**
     * Scoped to the activity, so the sessions and currentSession index set on another screen are
     * visible here.
     */
    private val mViewModel: MineViewModel by activityViewModels()

    override fun initViewDataBinding() {
        mBinding.setV(this)
        initMessages()
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // getOrNull turns an out-of-range currentSession, such as -1, into a null title instead of
        // an exception.
        mBinding.header.tvTitle.text =
            mViewModel.sessionsResponse.getOrNull(mViewModel.currentSession)?.name
        lifecycleScope.launch {
            mViewModel.asyncRequestGetSessionMessages()
            // Runs only after the request call returns, so the list shows whatever sessionMessages
            // holds at that moment.
            mBinding.rvSessionMessages.bindingAdapter.setModels(mViewModel.sessionMessages)
        }
    }

    private fun initMessages() {
        // Rows are separated by transparent 16 sdp gaps, which add spacing only.
        mBinding.rvSessionMessages.linear().divider {
            setDivider(16.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<InteractionSessionMessageItem>(R.layout.item_interaction_session_message)
            // Rows are recycled, so each branch sets both avatars' visibility, the gravity and the
            // background, or a row would keep the previous sender's look.
            onBind {
                val binder = getBinding<ItemInteractionSessionMessageBinding>()
                getModel<InteractionSessionMessageItem>().run {
                    binder.tvMessage.text = message
                    if (isMe) {
                        binder.ivPeopleAvatar.visibility = View.GONE
                        binder.ivMyAvatar.visibility = View.VISIBLE
                        // A missing profile or URL becomes empty, and a blank URL skips the image
                        // load.
                        val url = CacheUtil.userProfile?.avatarUrl ?: ""
                        if (!url.isBlank()) {
                            Glide.with(binder.ivMyAvatar).load(url).circleCrop()
                                .into(binder.ivMyAvatar)
                        }
                        // The cast needs tvMessage's parent to be a FrameLayout; END pushes your
                        // own messages to the trailing side.
                        val lp = binder.tvMessage.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = Gravity.END
                        binder.tvMessage.layoutParams = lp
                        binder.tvMessage.setBackgroundResource(R.drawable.drawable_mine_interaction_session_message_my_message_background)
                    } else {
                        binder.ivPeopleAvatar.visibility = View.VISIBLE
                        binder.ivMyAvatar.visibility = View.GONE
                        val lp = binder.tvMessage.layoutParams as FrameLayout.LayoutParams
                        lp.gravity = Gravity.START
                        binder.tvMessage.layoutParams = lp
                        binder.tvMessage.setBackgroundResource(R.drawable.drawable_mine_interaction_session_message_people_message_background)
                    }
                }
            }
        }
    }
}
