/*
 * Shows a video on a SurfaceView with a single MediaPlayer that reacts to surface and playback
 * events. setup must run first: it registers this object as the surface callback and as the
 * prepared and completion listener, stores the clip URIs and resets the player. Each time the
 * surface is created, the player is attached to it and the idle clip is prepared asynchronously;
 * onPrepared then starts it. When playback completes and looping is enabled, the player seeks back
 * to the start. Destroying the surface stops and resets the player, so the next surface creation
 * can load the clip again.
 */
package com.solnelor.aldania.media

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.solnelor.aldania.common.app

class AvatarPlayer : SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Created lazily, on first use, which is normally the call to setup.
     */
    private val player: MediaPlayer by lazy { MediaPlayer() }
    private var idle: Uri = Uri.EMPTY
    private var talk: Uri = Uri.EMPTY
    private var enableLoop: Boolean = true
    /**
     * Call this before the surface exists, or surfaceCreated will never reach this object and
     * nothing will be prepared.
     */
    fun setup(v: SurfaceView, idle: Uri, talk: Uri) {
        v.holder.addCallback(this)
        player.setOnPreparedListener(this)
        player.setOnCompletionListener(this)
        this.idle = idle
        this.talk = talk
        player.reset()
    }

    /**
     * setDataSource only succeeds while the player is in its idle state, so a reset (from setup or
     * surfaceDestroyed) must come first; failures are printed, not thrown.
     */
    fun preapre(source: Uri) {
        runCatching {
            player.setDataSource(app.applicationContext, source)
            player.prepareAsync()
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun release() {
        runCatching {
            player.release()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.d(TAG, "$holder and ${holder.surface} created")
        runCatching {
            player.setDisplay(holder)
        }.onFailure {
            it.printStackTrace()
        }
        preapre(this@AvatarPlayer.idle)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Log.d(TAG, "$holder and ${holder.surface} changed")
    }

    /**
     * Stop followed by reset returns the player to its idle state, which the next surfaceCreated
     * needs in order to set a data source again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.d(TAG, "$holder and ${holder.surface} destroyed")
        runCatching {
            player.stop()
            player.reset()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        Log.d(TAG, "$mp prepared")
        runCatching {
            mp.start()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        Log.d(TAG, "$mp completion")
        if (enableLoop) {
            runCatching {
                // The seekTo overload that takes a seek mode exists only from API 26 (O); older
                // devices use the plain millisecond form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mp.seekTo(0, MediaPlayer.SEEK_CLOSEST_SYNC)
                } else {
                    mp.seekTo(0)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "AvatarPlayer"
    }
}
