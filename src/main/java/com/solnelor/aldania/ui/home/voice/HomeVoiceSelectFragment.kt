/*
 * Shows a list of voice templates, lets the user pick one, saves that choice through the view
 * model and plays a preview with one ExoPlayer. A tap on a voice row either selects it or, if it
 * is already selected, starts or stops its preview. The view model's items list holds the
 * isSelected and isPlaying flags, and onBind turns them into drawable levels and checkbox states.
 * Each preview suspends its coroutine in pendingContinuation until the player reaches STATE_READY,
 * reports an error, or the fragment pauses. onResume reloads the templates and onDestroy releases
 * the player.
 */
package com.solnelor.aldania.ui.home.voice

import repository.ProfileRepository
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentHomeVoiceSelectBinding
import com.solnelor.aldania.databinding.ItemHomeVoiceSelectHeaderBinding
import com.solnelor.aldania.databinding.ItemHomeVoiceSelectVoiceBinding
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.ui.home.voice.bean.HeaderItem
import com.solnelor.aldania.ui.home.voice.bean.Voice
import app.userprefs.AppVersion
import com.solnelor.aldania.common.ext.dp
import app.coroutines.resumeSafely
import com.solnelor.aldania.common.ext.toast
import insets.awaitStatusBarHeight
import app.aigc.InvitationHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import logging.Logger
import com.solnelor.aldania.ext.launch
import org.koin.mp.KoinPlatformTools
import kotlinx.coroutines.flow.first
import app.voice.HomeVoiceSelectViewModel

class HomeVoiceSelectFragment :
    BaseFragment<FragmentHomeVoiceSelectBinding>(R.layout.fragment_home_voice_select),
    Player.Listener {
    private val voiceViewModel by viewModels<HomeVoiceSelectViewModel>()

    /**
     * Built when the fragment is constructed, using the Context held by Koin, with this fragment
     * as its listener, so player callbacks arrive here until release in onDestroy.
     */
    private val player = ExoPlayer
        .Builder(KoinPlatformTools.defaultContext().get().get<Context>())
        .setAudioAttributes(AudioAttributes.DEFAULT, true)
        .build()
        .also {
            it.addListener(this)
        }

    // Resumed once the player is ready or reports an error.
    private var pendingContinuation: Continuation<Unit>? = null

    /**
     * Pushes the header below the status bar by the height that the activity reports.
     */
    override suspend fun initEdgeToEdge() {
        binding.header.root.run {
            val padding = requireActivity().awaitStatusBarHeight()
            updatePadding(top = padding)
        }
    }

    override fun initViews() {
        binding.setFragment(this@HomeVoiceSelectFragment)
        initTemplates()
    }

    /**
     * Runs whenever playback stops, whether from stop(), pause or the end of the clip. It clears
     * the media and unflags the first playing Voice so its icon reverts; no match, or a match at
     * position 0, returns early.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (!isPlaying) {
            player.clearMediaItems()
            val index = voiceViewModel.items.indexOfFirst {
                it is Voice && it.isPlaying
            }.takeIf { it > 0 } ?: return
            val item = voiceViewModel.items[index] as Voice
            item.isPlaying = false
            binding.recyclerView.bindingAdapter.notifyItemChanged(index)
        }
        Logger.d(TAG, "playing change: $isPlaying")
    }

    /**
     * Only STATE_READY resumes the waiting playVoice call, so that call returns when audio is
     * about to start, not when it finishes.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        Logger.d(TAG, "playback state: $playbackState")
        if (playbackState != Player.STATE_READY) {
            return
        }
        pendingContinuation?.resumeSafely(Unit)
        pendingContinuation = null
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger.e(TAG, "onPlayerError", error)
        pendingContinuation?.resumeSafely(Unit)
        pendingContinuation = null
    }

    /**
     * Resumes the waiting call even when error is null, that is, when a previous error is cleared.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
        error?.let {
            Logger.e(TAG, "onPlayerErrorChanged", it)
        }
        pendingContinuation?.resumeSafely(Unit)
        pendingContinuation = null
    }

    /**
     * Logs only; it lists every event in the batch on its own line.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        val lineSeparator = System.lineSeparator()
        val msg = buildString {
            append(player)
            append(" events: ")
            append(lineSeparator)
            for (i in 0 until events.size()) {
                append("event: ")
                append(events.get(i))
                append(lineSeparator)
            }
        }
        Logger.d(TAG, msg)
    }

    private fun initTemplates() {
        binding.recyclerView.linear().divider {
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<HeaderItem>(R.layout.item_home_voice_select_header)
            addType<Voice>(R.layout.item_home_voice_select_voice)

            onBind {
                when (itemViewType) {
                    R.layout.item_home_voice_select_header -> {
                        val binding = getBinding<ItemHomeVoiceSelectHeaderBinding>()
                        val header = getModel<HeaderItem>()
                        binding.root.text = header.title
                    }

                    R.layout.item_home_voice_select_voice -> {
                        val binding = getBinding<ItemHomeVoiceSelectVoiceBinding>()
                        val item = getModel<Voice>()
                        binding.run {
                            // Example for the icon level: playing and selected gives (1 shl 1) or
                            // 1 = 3, playing only gives 2, selected only gives 1, and neither
                            // gives 0.
                            root.background.level = if (item.isSelected) 1 else 0
                            // bit 1: playing, bit 0: selected
                            iconImage.drawable.level =
                                ((if (item.isPlaying) 1 else 0) shl 1) or (if (item.isSelected) 1 else 0)
                            firstOption.isChecked = item.isSelected
                            firstOption.text = item.voice.name
                            secondOption.isChecked = item.isSelected
                            // INVISIBLE rather than GONE keeps the option's space in the layout,
                            // so the row does not change size when it is selected.
                            secondOption.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
                        }
                    }
                }
            }

            onClick(R.id.layout_main) {
                // The click id is matched on header rows too, so those rows are ignored here.
                if (itemViewType != R.layout.item_home_voice_select_voice) {
                    return@onClick
                }
                val item = getModel<Voice>()
                // Tapping the row that is already selected only toggles its preview and does not
                // save the choice again.
                if (item.isSelected) {
                    if (!item.isPlaying) {
                        scope.launchSafely {
                            playVoice(item.voice.voiceId)
                        }
                    } else {
                        player.stop()
                    }
                    return@onClick
                }
                // Clears every other selection first, so at most one Voice is selected at a time.
                voiceViewModel.items.forEachIndexed { index, value ->
                    if (value is Voice && value.isSelected) {
                        value.isSelected = false
                        this@setup.notifyItemChanged(index)
                    }
                }
                item.isSelected = true
                this@setup.notifyItemChanged(modelPosition)

                useVoice(item.voice.voiceId)
            }
        }
    }

    /**
     * The server message is shown whether or not the save worked, and the preview plays only on
     * success.
     */
    private fun useVoice(id: String) = scope.launchSafely {
        val response = voiceViewModel.requestSave(id)
        response.message.toast()
        if (response.isSuccess) {
            playVoice(id)
        }
    }

    fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Both branches end on action_home_upgrade; when canUseVoiceClone() is true, the upgrade
     * happens only after the dialog's input is done.
     */
    fun onUnlimitedClick() {
        if (InvitationHelper.canUseVoiceClone()) {
            InvitationLimitDialog(requireActivity())
                .setBindCallback { _, binding ->
                    binding.thirdText.text = "您的功能试用次数已用尽，您可以开通VIP后继续使用"
                }
                .setOnInputDone {
                    launch(R.id.action_home_upgrade)
                }
                .showWithConfig()
            return
        }
        launch(R.id.action_home_upgrade)
    }

    /**
     * stream defaults to false, so calls in this fragment take the standard byte-array path.
     */
    private suspend fun playVoice(id: String, stream: Boolean = false) {
        if (stream) {
            playVoiceStream(id)
        } else {
            playVoiceStandard(id)
        }
    }

    private suspend fun playVoiceStandard(id: String) {
        // Stopping first fires onIsPlayingChanged(false) for any clip still playing, before the
        // flags are reset below.
        player.stop()

        voiceViewModel.items.forEachIndexed { index, value ->
            if (value is Voice && value.isPlaying) {
                value.isPlaying = false
                binding.recyclerView.bindingAdapter.notifyItemChanged(index)
            }
        }

        val index = voiceViewModel.items.indexOfFirst {
            it is Voice && it.voice.voiceId == id
        }
        // A missing id (-1) or a match at position 0 returns without requesting audio.
        if (index <= 0) {
            return
        }
        val item = voiceViewModel.items[index] as Voice
        item.isPlaying = true
        binding.recyclerView.bindingAdapter.notifyItemChanged(index)

        // The row shows as playing while the audio request is in flight, and an error reverts it.
        val result = voiceViewModel.requestTalk(id)
        if (result.isError) {
            result.message.toast()
            item.isPlaying = false
            binding.recyclerView.bindingAdapter.notifyItemChanged(index)
            return
        }

        // Each call to the factory wraps the same downloaded bytes, so the source can be reopened
        // without another request.
        val dataFactory = DataSource.Factory {
            ByteArrayDataSource(result.data)
        }
        val source = ProgressiveMediaSource.Factory(dataFactory)
        // Uri.EMPTY is enough because ByteArrayDataSource reads from its array, not from the URI.
        player.setMediaSource(source.createMediaSource(MediaItem.fromUri(Uri.EMPTY)))
        player.prepare()
        player.play()

        // Any earlier waiting call is resumed before it is replaced, so a second preview does not
        // leave the first coroutine suspended.
        suspendCoroutine {
            pendingContinuation?.resumeSafely(Unit)
            pendingContinuation = it
        }
    }

    private suspend fun playVoiceStream(id: String) {
        player.stop()

        // The target index is found before the playing flags are cleared, but both use the same
        // list, so the order does not change the result.
        val index = voiceViewModel.items.indexOfFirst {
            it is Voice && it.voice.voiceId == id
        }
        voiceViewModel.items.forEachIndexed { index, value ->
            if (value is Voice && value.isPlaying) {
                value.isPlaying = false
                binding.recyclerView.bindingAdapter.notifyItemChanged(index)
            }
        }
        if (index <= 0) {
            return
        }
        val item = voiceViewModel.items[index] as Voice
        item.isPlaying = true
        binding.recyclerView.bindingAdapter.notifyItemChanged(index)

        val stream = voiceViewModel.requestTalkStream(id)

        val dataFactory = DataSource.Factory {
            // Only the first item of the stream is used. runBlocking holds up whichever thread
            // calls the factory until that item arrives.
            val bytes = runBlocking {
                stream.first()
            }.data
            ByteArrayDataSource(bytes)
        }
        val source = ProgressiveMediaSource.Factory(dataFactory)
        player.setMediaSource(source.createMediaSource(MediaItem.fromUri(Uri.EMPTY)))
        player.prepare()
        player.play()

        suspendCoroutine {
            pendingContinuation?.resumeSafely(Unit)
            pendingContinuation = it
        }
    }

    private fun refreshRemainingCount() {
        // Membership levels 0 to 2 return without touching the text, which keeps whatever
        // secondText already shows.
        if (ProfileRepository.profile.membership.level in 0..2) {
            return
        }

        // Example: voiceCloneCount 0 gives 1 - 0 = 1 remaining. With a count of 1 or more, the
        // number comes from points / 100 instead, so 250 points gives 2, and coerceAtLeast(0)
        // keeps it from going negative.
        val count = if (1 - AppVersion.latest.voiceCloneCount > 0) {
            1 - AppVersion.latest.voiceCloneCount
        } else {
            ProfileRepository.profile.points / 100
        }.coerceAtLeast(0)
        val countText = count.toString()
        binding.secondText.text = if (countText.isNotBlank()) { "剩余使用次数：$countText" } else { null }
    }

    override fun onResume() {
        super.onResume()

        refreshRemainingCount()

        // The templates are fetched again on every resume, and the adapter's models are replaced
        // with the refreshed items.
        scope.launchSafely {
            voiceViewModel.requestGetTemplates()
            binding.recyclerView.bindingAdapter.models = voiceViewModel.items
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops audio and resumes any waiting playVoice call, so no coroutine stays suspended
        // while the fragment is paused.
        player.stop()
        pendingContinuation?.resumeSafely(Unit)
        pendingContinuation = null
    }

    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        // After release the player can't be used again, and because it is a val created with the
        // fragment, this instance has no way to play afterwards.
        player.release()
    }

    companion object {
        private const val TAG = "HomeVoiceSelectFragment"
    }
}
