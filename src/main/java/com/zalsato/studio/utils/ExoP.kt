package com.zalsato.studio.utils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * A small ExoPlayer wrapper that plays one Uri at a time and reports to the given listener.
 * ads_break is kept for the callers' signature; this wrapper plays no ads.
 */
class ExoP(
    context: Context,
    private val isLooping: Boolean,
    @Suppress("UNUSED_PARAMETER") ads_break: Int,
    listener: Player.Listener,
) {
    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build().apply {
        addListener(listener)
        repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    fun onPlay() {
        player.play()
    }

    fun onPause() {
        player.pause()
    }

    fun onStop() {
        player.stop()
    }

    fun release() {
        player.release()
    }

    /**
     * Loads uri as the only media item and prepares it; it starts at once when modePlayOne,
     * otherwise on the next onPlay(). isRepeat repeats that one item.
     */
    fun setSingleSong(uri: Uri, modePlayOne: Boolean, isRepeat: Boolean) {
        player.setMediaItem(MediaItem.fromUri(uri))
        if (isRepeat) player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = modePlayOne
        player.prepare()
    }
}
