/*
 * Plays one progressive video URL at a time, looping it, inside a FrameLayout supplied by the
 * caller, with a single ExoPlayer and PlayerView kept for the life of the object. loadVideo
 * detaches the view, sets and prepares the new source, and hands back the shared state LiveData.
 * The view is put into the container only when the player reports ready. Player callbacks and the
 * start, pause and stop calls all publish PlayerStatus values to that one LiveData. The owner's
 * lifecycle resumes and pauses playback, and on destroy it stops and releases the player.
 */
package com.mc.cpyr.module_player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.lib_camera.image.CameraLogger

/**
 * @desc 视频播放器
 */
class AmazingVideoPlayer(
        private val context: Context,
        private var lifecycleOwner: LifecycleOwner
) {

    /**
     * Created once in init and reused across loadVideo calls; stop() leaves this same instance in
     * place, and the owner's destroy releases it.
     */
    private lateinit var videoPlayer: SimpleExoPlayer
    /**
     * The one view reused for every load; it moves between containers through removeVideoView and
     * addVideoView.
     */
    private lateinit var videoView: PlayerView
    /**
     * Set only by loadVideo and read by addVideoView on the first READY, so a lateinit error is
     * thrown if READY comes before any loadVideo.
     */
    private lateinit var mediaContainer: FrameLayout
    /**
     * Stops a second addView on repeated READY events (for example after rebuffering), since
     * adding a view that already has a parent throws.
     */
    private var videoAttached = false

    /**
     * Every update uses setValue, which LiveData allows only on the main thread.
     */
    private val stateLiveData = MutableLiveData<PlayerStatus>()

    /**
     * The resize mode follows the decoded frame: 1920x1080 is wider than tall, so width is fixed;
     * 720x1280 and a square 500x500 both take fixed height.
     */
    private val videoSizeListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            Log.i("player", "onVideoSizeChanged width: $width   height:$height  ratio:${width / height}")
            Log.i("player", "onVideoSizeChanged uiwidth: ${context.resources.displayMetrics.widthPixels}   uiheight: ${context.resources.displayMetrics.heightPixels}")

            // 1 = fixed width, 2 = fixed height
            if (width > height) {
                videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            } else {
                videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.i("player", "onPlayWhenReadyChanged $playWhenReady")
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i("player", "onPlaybackStateChanged $playbackState")
            // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
            when (playbackState) {
                Player.STATE_BUFFERING -> stateLiveData.setValue(PlayerStatus(PlayState.BUFFERING))
                Player.STATE_READY -> {
                    // Only the first READY after a load attaches the view; later READY events just
                    // republish the state.
                    if (!videoAttached) {
                        addVideoView()
                    }
                    stateLiveData.setValue(PlayerStatus(PlayState.READY))
                }
                Player.STATE_ENDED -> stateLiveData.setValue(PlayerStatus(PlayState.COMPLETE))
                // The idle state is reported as ERROR only when the player stopped on an error.
                Player.STATE_IDLE -> stateLiveData.setValue(PlayerStatus(if (videoPlayer.playerError != null) PlayState.ERROR else PlayState.IDLE))
            }
        }
    }

    /**
     * The listeners are registered before any media is set, so the first state changes of a load
     * are not missed.
     */
    init {
        videoView = PlayerView(context)
        videoPlayer = SimpleExoPlayer.Builder(context).build()
        videoView.setUseController(false)
        videoView.player = videoPlayer

        videoPlayer.addVideoListener(videoSizeListener)
        videoPlayer.addListener(playerListener)
        observeLifecycle()
    }

    private fun addVideoView() {
        CameraLogger.logger.d("addVideoView")
        mediaContainer.addView(videoView)
        videoAttached = true
    }

    /**
     * Returns early when the view has no parent, as on the first load; the flag is cleared only if
     * the parent really lists the view.
     */
    private fun removeVideoView(videoView: PlayerView) {
        CameraLogger.logger.d("removeVideoView")
        val parent = videoView.parent ?: return
        val container = parent as ViewGroup
        val index = container.indexOfChild(videoView)
        if (index >= 0) {
            container.removeViewAt(index)
            videoAttached = false
        }
    }


    /**
     * addObserver brings a new observer up to the owner's current state, so an owner that is
     * already resumed gets start() at once, even before any media is loaded.
     */
    private fun observeLifecycle() {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        videoView.onResume()
                        start()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        videoView.onPause()
                        pause()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        videoView.overlayFrameLayout?.removeAllViews()
                        // The owner is gone: the player is stopped and its resources released.
                        stop()
                        // stop() runs first so COMPLETE is published before the player's resources
                        // are freed.
                        videoPlayer.release()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The view is detached first so it shows up under fl only once the new source is ready.
     * onReady runs synchronously right after prepare, before playback has actually begun.
     */
    fun loadVideo(fl: FrameLayout, url: String, onReady: (MutableLiveData<PlayerStatus>) -> Unit) {
        mediaContainer = fl
        removeVideoView(videoView)
        videoView.player = videoPlayer

        val dataSourceFactory = DefaultDataSourceFactory(context)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        videoPlayer.setMediaSource(videoSource)
        // The true flag lets the player request and respond to audio focus on its own.
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        videoPlayer.setPlayWhenReady(true)
        // With looping, playback never reaches the ended state, so COMPLETE comes only from
        // stop().
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
        videoPlayer.prepare()
        onReady.invoke(stateLiveData)
    }


    /**
     * The same instance that loadVideo passes to onReady.
     */
    fun getStateLiveData(): MutableLiveData<PlayerStatus> {
        return stateLiveData
    }

    fun start() {
        Log.i("player", "start play")
        videoPlayer.play()
        // PLAYING is published as soon as this is called, whatever the real player state; later
        // callbacks may overwrite it with BUFFERING or READY.
        stateLiveData.setValue(PlayerStatus(PlayState.PLAYING))
    }

    fun stop() {
        videoPlayer.stop()
        stateLiveData.setValue(PlayerStatus(PlayState.COMPLETE))
    }

    fun pause() {
        videoPlayer.pause()
        stateLiveData.setValue(PlayerStatus(PlayState.PAUSE))
    }
}
