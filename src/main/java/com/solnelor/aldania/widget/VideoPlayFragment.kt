/*
 * Plays avatar clips on a SurfaceView through a single MediaPlayer that exists only while the
 * surface exists. surfaceCreated builds the player and loads the idle clip, and startTalk and
 * stopTalk then switch between the talk and idle clips. Each clip is either a cached file named by
 * AvatarModel or a bundled raw resource. currentVideoPath is shared state across these calls: a
 * request for the path already loaded is ignored, and the path is cleared when the surface goes
 * away. The public methods do nothing until the player exists.
 */
package com.solnelor.aldania.widget

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.solnelor.aldania.R
import com.solnelor.aldania.common.utils.FileUtil
import com.solnelor.aldania.databinding.FragmentVideoPlayBinding
import com.solnelor.aldania.model.AvatarModel

class VideoPlayFragment : Fragment(), SurfaceHolder.Callback {

    /**
     * Set in surfaceCreated and nulled by releaseMediaPlayer; null is the signal that no surface
     * is available.
     */
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var surfaceView: SurfaceView
    private lateinit var surfaceHolder: SurfaceHolder

    /**
     * Path of the last source handed to the player, compared against each new request to skip
     * reloading the same clip.
     */
    private var currentVideoPath: String? = null

    private var _binding: FragmentVideoPlayBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoPlayBinding.inflate(inflater, container, false)

        surfaceView = binding.svAvatar
        surfaceHolder = surfaceView.holder
        // With this callback registered, player creation and the first load wait until the surface
        // is ready rather than happening here.
        surfaceHolder.addCallback(this)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        releaseMediaPlayer()
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseMediaPlayer()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDisplay(holder)
        Log.d("MediaPlayer", "$mediaPlayer surfaceCreated")
        reloadVideo()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.d("MediaPlayer", "$mediaPlayer surfaceDestroyed")
        // Clearing the path lets the next surfaceCreated pass the same-path check and reload the
        // idle clip into the new player.
        currentVideoPath = null
        releaseMediaPlayer()
    }

    private fun releaseMediaPlayer() {
        // Does nothing when the player is already null, so the repeated calls from onStop,
        // onDestroyView and surfaceDestroyed are harmless.
        mediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.setOnPreparedListener(null)
            if (it.isPlaying) {
                it.stop()
            }
            it.reset()
            it.release()
            mediaPlayer = null
        }
    }

    private fun adjustVideoAspectRatio() {
        if (mediaPlayer!!.videoWidth == 0 || mediaPlayer!!.videoHeight == 0) {
            // Video size is not known yet.
            return
        }

        var maxWidth = surfaceView.width
        var maxHeight = surfaceView.height
        val videoRatio = mediaPlayer!!.videoWidth.toFloat() / mediaPlayer!!.videoHeight
        if (maxWidth > maxHeight * videoRatio) {
            maxWidth = (maxHeight * videoRatio).toInt()
        } else {
            maxHeight = (maxWidth / videoRatio).toInt()
        }

        val layoutParams = surfaceView.layoutParams as FrameLayout.LayoutParams

        layoutParams.width = maxWidth
        layoutParams.height = maxHeight
        layoutParams.gravity = Gravity.CENTER
        surfaceView.layoutParams = layoutParams
    }

    private fun updatePlayerSourceWithUri(uri: Uri, shouldLoop: Boolean = true) {
        val newPath = uri.path
        // Only the URI path is compared, so asking again for the resource that is already playing
        // does not restart it.
        if (newPath == currentVideoPath) {
            return
        }
        currentVideoPath = newPath
        mediaPlayer?.reset()
        mediaPlayer?.isLooping = shouldLoop
        // Looping clips play muted and one-shot clips play with sound; the idle resource loops and
        // the talk resource does not.
        if (shouldLoop) {
            mediaPlayer?.setVolume(0f, 0f)
        } else {
            mediaPlayer?.setVolume(1f, 1f)
        }
        mediaPlayer?.setOnPreparedListener { player ->
            player.start()
        }

        try {
            activity?.let {
                uri?.let { u ->
                    mediaPlayer?.setDataSource(it, u)
                    mediaPlayer?.prepareAsync()
                }
            }
        } catch (error: IllegalStateException) {
            Log.d("AAA", error.toString())
        }
    }

    private fun updatePlayerSourceWithPath(path: String, shouldLoop: Boolean = true) {
        val newPath = path
        if (newPath == currentVideoPath) {
            return
        }
        val file = FileUtil.getCached(path)
        // When the cached file is missing, the method returns before the player or
        // currentVideoPath is touched, so the current clip keeps playing.
        if (!file.exists()) {
            return
        }
        currentVideoPath = path
        val uri = file.let {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider that the app declares.
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                it
            )
        }
        mediaPlayer?.reset()
        Log.d("MediaPlayer", "$mediaPlayer reset")
        if (shouldLoop) {
            mediaPlayer?.setVolume(0f, 0f)
        } else {
            mediaPlayer?.setVolume(1f, 1f)
        }
        mediaPlayer?.setOnPreparedListener { player ->
            player.start()
            Log.d("MediaPlayer", "$mediaPlayer start")
        }
        // Looping on this path comes from seeking to 0 on completion, because isLooping is not set
        // here.
        mediaPlayer?.setOnCompletionListener { player ->
            // Restart from the beginning when looping
            if (shouldLoop) {
                try {
                    player.seekTo(0)
                    player.start()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        try {
            uri?.let {
                mediaPlayer?.setDataSource(requireContext(), it)
                mediaPlayer?.prepareAsync()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Clearing the path after a failed setDataSource or prepare lets a later call retry
            // the same file.
            currentVideoPath = null
        }
    }

    private fun loadIdleVideo() {
        val localIdle = AvatarModel.idle
        // An empty or blank AvatarModel.idle falls back to the bundled freedom resource.
        if (localIdle.isNotBlank()) {
            updatePlayerSourceWithPath(localIdle)
        } else {
            val packageName = requireContext().packageName ?: return
            val uri = Uri.parse("android.resource://$packageName/${R.raw.freedom}")
            updatePlayerSourceWithUri(uri)
        }
    }

    private fun loadTalkVideo() {
        val localTalk = AvatarModel.talk
        if (localTalk.isNotBlank()) {
            updatePlayerSourceWithPath(localTalk)
        } else {
            val packageName = requireContext().packageName ?: return
            val uri = Uri.parse("android.resource://$packageName/${R.raw.talk}")
            updatePlayerSourceWithUri(uri, shouldLoop = false)
        }
    }

    fun reloadVideo() {
        if (mediaPlayer == null) return
        loadIdleVideo()
    }

    fun startTalk() {
        if (mediaPlayer == null) return
        loadTalkVideo()
    }

    fun stopTalk() {
        if (mediaPlayer == null) return
        // Returns to the idle clip; if idle is already loaded, the same-path check leaves playback
        // untouched.
        loadIdleVideo()
    }
}
