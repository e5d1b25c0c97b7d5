/*
 * Plays avatar video into a TextureView, with a small caption TextView laid over it. Nothing plays
 * until the surface texture exists. onSurfaceTextureAvailable marks the view ready, attaches the
 * player to a new Surface, installs the prepared listener that starts playback and calls
 * updateSource. updateSource picks the repository's idle file or falls back to a bundled raw clip.
 * Both paths reset the one shared MediaPlayer, record the source in current, notify pathListener
 * and prepare asynchronously. Destroying the surface clears current, resets the player and
 * releases the Surface.
 */
package com.solnelor.aldania.widget.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.TextView
import com.solnelor.aldania.R
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import logging.Logger
import repository.AvatarRepository

class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), TextureView.SurfaceTextureListener {

    private val TAG = "AvatarView"

    private var textureView: TextureView

    private var hintView: TextView

    private val player: MediaPlayer by lazy { MediaPlayer() }

    private var surface: Surface? = null

    /**
     * True only while a surface is attached; it guards updateSource and makes the available and
     * destroyed callbacks do their work once each.
     */
    private val ready: AtomicBoolean by lazy { AtomicBoolean(false) }

    /**
     * Path or resource URI now loaded; "" means nothing is loaded, which is what failures and
     * surface teardown restore.
     */
    val current: AtomicReference<String> by lazy { AtomicReference("") }

    /**
     * Told of every change to current, including "" when loading fails or the surface goes away.
     */
    var pathListener: ((String) -> Unit)? = null

    init {
        textureView = TextureView(context).also {
            it.surfaceTextureListener = this
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(it)
        }
        hintView = TextView(context).also {
            it.text = "当前内容使用 AI 生成"
            it.setTextColor(0xff999999.toInt())
            it.textSize = 12f
            it.includeFontPadding = false
            it.setSingleLine()
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                lp.marginStart = 10
                lp.topMargin = 10
            }
            addView(it)
        }
    }

    /**
     * The default is read at call time, so a call with no argument takes the repository's current
     * idle file; null falls back to the idle raw clip.
     */
    fun updateSource(file: File? = AvatarRepository.state.value.idleFile) {
        if (!ready.get()) return
        if (file != null) playFile(file) else playResource(true)
    }

    fun playResource(isIdle: Boolean) {
        val path = if (isIdle) R.raw.placeholder_idle else R.raw.placeholder_busy
        val uri = "android.resource://com.solnelor.aldania/$path"
        // An unchanged resource URI is not reloaded, so repeated idle requests don't restart the
        // loop; playFile has no such check.
        if (uri == current.get()) return
        current.set(uri)
        pathListener?.invoke(uri)
        player.reset()
        player.setVolume(1f, 1f)
        // The idle clip loops, while the busy clip plays once at full volume.
        player.isLooping = isIdle
        runCatching {
            player.run {
                setDataSource(context, Uri.parse(uri))
                // Playback starts later, from the prepared listener set in
                // onSurfaceTextureAvailable.
                prepareAsync()
            }
        }.onFailure {
            Logger.error(TAG, "local failed", it)
            current.set("")
            pathListener?.invoke("")
        }
    }

    fun startPlayback(mediaPlayer: MediaPlayer) = runCatching {
        mediaPlayer.start()
    }.onFailure {
        Logger.error(TAG, "onPrepared start failed", it)
    }

    fun playFile(file: File) {
        current.set(file.path)
        pathListener?.invoke(file.path)
        player.reset()
        // File playback is muted and always looped.
        player.setVolume(0f, 0f)
        player.isLooping = true
        runCatching {
            player.run {
                setDataSource(file.path)
                prepareAsync()
            }
        }.onFailure {
            Logger.error(TAG, "remote failed", it)
            current.set("")
            pathListener?.invoke("")
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // compareAndSet turns a repeated availability callback into a no-op.
        val next = ready.compareAndSet(false, true)
        if (!next) return
        player.run {
            setOnPreparedListener { startPlayback(it) }
            setSurface(Surface(surfaceTexture).also { surface = it })
        }
        updateSource()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // When not ready, nothing was set up; returning true still lets the TextureView release
        // its SurfaceTexture.
        val next = ready.compareAndSet(true, false)
        if (!next) return true
        current.set("")
        pathListener?.invoke("")
        // The prepared listener is dropped first, so no later prepare callback starts playback
        // without a surface.
        player.setOnPreparedListener(null)
        player.reset()
        // The player is detached before the Surface it renders into is released.
        player.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

}
