/*
 * A screen that leads into voice clone training and plays a sample voice on demand. Tapping listen
 * sets the playing flag, disables the button and starts a coroutine that downloads audio for a
 * fixed text into a cache file, then plays it and re-enables the button. The media player helper
 * is initialised in onResume and released in onPause, so playback is tied to the visible
 * lifecycle.
 */
package com.solnelor.aldania.ui.home.voiceclone

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentVoiceCloneIndexBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.media.SimpleMediaPlayerUtil
import com.solnelor.aldania.network.API
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import java.io.File

class VoiceCloneIndexFragment :
    BaseFragment<FragmentVoiceCloneIndexBinding>(R.layout.fragment_voice_clone_index) {

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickClone() {
        launch(R.id.fragment_voice_clone_training)
    }

    /**
     * One fixed cache file, so each download overwrites the previous sample.
     */
    private val listen by lazy { File(requireContext().cacheDir, "listen.mp3") }

    private var playing = false

    fun onClickListen() {
        // The flag blocks a second download while one is still running; refreshButton also
        // disables the button meanwhile.
        if (playing.not()) {
            playing = true
            refreshButton()
            lifecycleScope.launch { requestGetVoice() }
        }
    }

    /**
     * Downloads the sample voice into the cache file, then plays it.
     */
    suspend fun requestGetVoice() {
        // If the response or its body is null, nothing is written and whatever the cache file
        // already holds is played.
        API.voice.getVoice("我用双手成就你的梦想")?.source()?.use { source ->
            listen.sink().buffer().use { sink ->
                source.readAll(sink)
            }
        }
        SimpleMediaPlayerUtil.play(listen.path)
        // The flag resets only after play returns, so the button stays disabled through download
        // and play.
        playing = false
        refreshButton()
    }

    private fun refreshButton() {
        if (playing) {
            mBinding.btnListen.isEnabled = false
            mBinding.btnListen.setImageResource(R.drawable.svg_voice_clone_index_pause)
        } else {
            mBinding.btnListen.isEnabled = true
            mBinding.btnListen.setImageResource(R.drawable.svg_voice_clone_index_play)
        }
    }


    override fun onResume() {
        super.onResume()
        SimpleMediaPlayerUtil.init()
    }

    override fun onPause() {
        super.onPause()
        SimpleMediaPlayerUtil.release()
    }


    override fun initViewDataBinding() {
        mBinding.apply {
            // Hands this fragment to the layout's binding variable.
            setV(this@VoiceCloneIndexFragment)
        }
    }

}
