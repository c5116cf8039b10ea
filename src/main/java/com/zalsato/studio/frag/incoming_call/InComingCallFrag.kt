/*
 * Shows a ringing screen for ListFakeCall.currentCall and leaves it when the user accepts,
 * declines or presses back. init creates the flash helper, fills the name and images, wires the
 * buttons, builds a looping player and calls startVibrator. onResume and onPause then start and
 * stop sound and flash according to the MMKVKEY switches. Accept and decline both stop the
 * vibrator and pause the player through stopVibrator before navigating away.
 */
package com.zalsato.studio.frag.incoming_call

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.zalsato.studio.R
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentImcomingCallBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.showBannerAdaptive
import com.zalsato.studio.utils.ExoP
import com.zalsato.studio.utils.FlashUtils
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.setPreventDoubleClick
import jp.wasabeef.glide.transformations.BlurTransformation

class InComingCallFrag :
    BaseFragment<FragmentImcomingCallBinding>(FragmentImcomingCallBinding::inflate) {

    var player: ExoP? = null
    /**
     * Assigned only in init, while onPause and onDestroy read it without a check, so init must run
     * before either of them.
     */
    lateinit var flashControl: FlashUtils

    override fun onResume() {
        super.onResume()
        // Sound and flash each restart on resume only while their own switch is on.
        if (MMKVKEY.isEnableSound) {
            player?.onPlay()
        }
        if (MMKVKEY.isEnableFlash) {
            flashControl.startFlashingJob()
        }

    }

    override fun onPause() {
        super.onPause()
        player?.onPause()
        // Flash is turned off only when it is currently on.
        if (flashControl.isFlashOn) {
            flashControl.offFlash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        flashControl.apply {
            if (isFlashOn) {
                offFlash()
            }
        }
        stopVibrator()
    }

    override fun init(view: View) {
        flashControl = FlashUtils(context)
        initData()
        initOnClick()
        initAudio()
        startVibrator()
        showBannerAdaptive("ADMOB_Banner_Adaptive_IncomingCall", binding.adContainer)
    }

    fun initData() {
        with(binding) {
            val data = ListFakeCall.currentCall
            data?.apply {
                // A blank or whitespace-only name, such as "  ", trims to empty and shows the
                // unknown-caller string instead.
                if (name.trim().isEmpty()) {
                    tvName.text = getString(R.string.unknown)
                } else {
                    tvName.text = data.name
                }
                // -1 means no bundled avatar resource; fall back to the thumbnail
                if (data.avatar == -1) {
                    // The same source feeds both the blurred background and the plain avatar, so
                    // the two views always show one picture.
                    Glide.with(binding.ivBgBlur).load(data.thumb)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(binding.ivBgBlur)
                    binding.imgAvatar.loadImage(
                        data.thumb
                    )
                } else {
                    Glide.with(binding.ivBgBlur).load(data.avatar)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(binding.ivBgBlur)
                    binding.imgAvatar.loadImage(
                        drawableRes = data.avatar,
                    )
                }
            }

        }

    }

    fun initOnClick() {
        with(binding) {
            // The callback is tied to the view lifecycle, so it is dropped with the view, and back
            // pops this screen.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                popBackStack(R.id.inComingCallFrag)
            }
            btnDecline.setPreventDoubleClick {
                tvDesIncoming.text = getString(R.string.end_call)
                // The 800 ms delay keeps the end-call text on screen before navigating, while the
                // vibration is stopped at once.
                Handler(Looper.getMainLooper()).postDelayed({
                    safeNav(
                        R.id.inComingCallFrag,
                        InComingCallFragDirections.actionInComingCallFragToEndCallFrag()
                    )
                }, 800)
                stopVibrator()
            }
            btnAccept.setPreventDoubleClick {
                stopVibrator()
                safeNav(
                    R.id.inComingCallFrag,
                    InComingCallFragDirections.actionInComingCallFragToVideoCallFrag()
                )
            }

        }
    }

    private fun initAudio() {
        // Any earlier player is stopped and released first, so running init again leaves only one
        // player.
        if (player != null) {
            player?.onStop()
            player?.release()
        }
        context?.let { ct ->
            player = ExoP(
                ct, isLooping = true, ads_break = 100, object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {}
                    override fun onPlaybackStateChanged(playbackState: Int) {}
                }
            )
            // A song is loaded only when sound is enabled, and onResume checks the same switch
            // before playing.
            if (MMKVKEY.isEnableSound) {
                player?.setSingleSong(getDirAudioDefault(), true, true)
            }
        }
    }

    internal fun stopVibrator() {
        vibrator?.cancel()
        player?.onPause()
        // Clearing the field makes a second call, for example from onDestroy after a button press,
        // skip the cancel.
        vibrator = null
    }

}
