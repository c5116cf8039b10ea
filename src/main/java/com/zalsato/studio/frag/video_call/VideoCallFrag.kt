package com.zalsato.studio.frag.video_call

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.Player
import com.zalsato.studio.R
import com.zalsato.studio.ads.utils.gone
import com.zalsato.studio.ads.utils.visible
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentVideoCallBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.utils.ExoP
import com.zalsato.studio.utils.setPreventDoubleClick
import java.io.File

/**
 * The accepted call: the caller's video plays full screen, the front camera preview sits in the
 * corner.
 */
class VideoCallFrag : BaseFragment<FragmentVideoCallBinding>(FragmentVideoCallBinding::inflate) {
    var player: ExoP? = null
    private var isCameraOn = true
    private var isAudioOn = true

    override fun onResume() {
        super.onResume()
        player?.onPlay()
    }

    override fun onPause() {
        super.onPause()
        player?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    override fun init(view: View) {
        initVideo()
        // The preview opens and closes with the view's lifecycle; without a camera it stays empty.
        binding.camera.setLifecycleOwner(viewLifecycleOwner)
        initOnClick()
    }

    private fun initVideo() {
        val video = ListFakeCall.currentCall?.video ?: ""
        // A stored character keeps a content Uri, a bundled one a file path.
        val uri = if (video.startsWith("content:") || video.startsWith("file:")) Uri.parse(video) else Uri.fromFile(File(video))
        player = ExoP(requireContext(), isLooping = false, ads_break = 0, object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows until the video is ready to play.
                if (playbackState == Player.STATE_READY) binding.spinKit.gone(true)
            }
        }).also {
            binding.videoView.player = it.player
            it.setSingleSong(uri, modePlayOne = true, isRepeat = false)
        }
    }

    private fun initOnClick() {
        binding.btnFaceCamera.setPreventDoubleClick {
            isCameraOn = !isCameraOn
            binding.cvCamera.visible(isCameraOn)
            binding.btnFaceCamera.setImageResource(if (isCameraOn) R.drawable.ic_face_camera else R.drawable.ic_face_camera_off)
        }
        binding.btnAudio.setPreventDoubleClick {
            isAudioOn = !isAudioOn
            player?.player?.volume = if (isAudioOn) 1f else 0f
            binding.btnAudio.setImageResource(if (isAudioOn) R.drawable.ic_voice else R.drawable.ic_voice_off)
        }
        binding.btnRevertCamera.setPreventDoubleClick {
            binding.camera.toggleFacing()
        }
        binding.btnStopCall.setPreventDoubleClick {
            binding.tvEndCall.visible(true)
            player?.onPause()
            // Like a declined call, the end-call label stays 800 ms before the screen changes.
            Handler(Looper.getMainLooper()).postDelayed({
                safeNav(R.id.videoCallFrag, VideoCallFragDirections.actionVideoCallFragToEndCallFrag())
            }, 800)
        }
    }
}
