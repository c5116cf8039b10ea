/*
 * Runs the settings screen, where the sound, flash and vibration switches mirror values stored in
 * MMKVKEY and the rows lead to language, purchase, privacy, the store listing and sharing. A few
 * seconds after init it may also show a one-off fake incoming call popup, which reads those same
 * stored values to decide whether to ring and flash. The ExoP player and FlashUtils are created in
 * init and stopped on pause and destroy so the ringtone and flash stop with the screen. Accepting
 * the call stores it in ListFakeCall.currentCall and then navigates to the incoming call screen.
 */
package com.zalsato.studio.frag.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.Player
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentSettingBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.utils.DialogUtil
import com.zalsato.studio.utils.ExoP
import com.zalsato.studio.utils.FlashUtils
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.openDialogIap
import com.zalsato.studio.utils.setPreventDoubleClick

class SettingFragment : BaseFragment<FragmentSettingBinding>(
    FragmentSettingBinding::inflate
) {


    var player: ExoP? = null
    /**
     * Assigned at the start of init, and onPause and onDestroy read it without a check, so init
     * must have run before either of them.
     */
    lateinit var flashControl: FlashUtils
    override fun onPause() {
        super.onPause()
        player?.onPause()
        if (flashControl.isFlashOn) flashControl.offFlash()
    }

    /**
     * Releases the player and cancels any flash and vibration left over from an unanswered fake
     * call.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        if (flashControl.isFlashOn) flashControl.offFlash()
        stopVibrator()
    }

    override fun init(view: View) {
        flashControl = FlashUtils(context)
        initAudio()

        // After a delay, show a random fake incoming call the next time the fragment resumes
        view.postDelayed({
            // Adding an observer to a lifecycle that is already RESUMED replays ON_RESUME at once,
            // so if the screen is in front when the 5 seconds end, the popup logic runs right
            // away; otherwise it waits for the next resume.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer is removed before any checks, so it runs at most once per
                        // init even when the checks below skip the call.
                        lifecycle.removeObserver(this)
                        // ListFakeCall.lastShow is shared, so the throttle also counts calls shown
                        // from other screens. For example, with the last show at 100_000 ms, a
                        // resume at 130_000 ms gives 30_000, which is not above 40_000, so nothing
                        // is shown. The call is also skipped while a purchase dialog is open.
                        if (System.currentTimeMillis() - ListFakeCall.lastShow > 40_000L && !DialogUtil.isShowIap) {
                            ListFakeCall.lastShow = System.currentTimeMillis()
                            // Both picks use shuffled()[0], which throws if the category list or
                            // the call list is empty.
                            context?.let { context ->
                                val callsInCat = with(ListFakeCall) { context.getListCateCall(
                                    TYPE_CATE_CALL.RANDOM
                                ) }.shuffled()[0]
                                val arrCall = callsInCat.arrCall
                                val call = arrCall.shuffled()[0]
                                // Sound and flash follow the stored switches, while startVibrator
                                // is called for every call shown. Both dialog callbacks turn the
                                // flash off and call stopVibrator.
                                if (MMKVKEY.isEnableSound) player?.onPlay()
                                if (MMKVKEY.isEnableFlash) flashControl.startFlashingJob()
                                startVibrator()
                                with(DialogUtil) { context.showDialogCall(call,
                                    onOK = {
                                        ListFakeCall.currentCall = call
                                        flashControl.offFlash()
                                        stopVibrator()
                                        val directions =
                                            SettingFragmentDirections.actionSettingFragmentToInComingCallFrag()
                                        safeNav(R.id.settingFragment, directions)
                                    }, onCancel = {
                                        flashControl.offFlash()
                                        stopVibrator()
                                    }) }
                            }
                        }
                    }
                }
            })
        }, 5_000L)
        binding.ivIap.isVisible= !AdsUtils.isPremium
        binding.tvSwitchVibration.isActivated = MMKVKEY.isEnableVibrate
        binding.tvSwitchFlash.isActivated = MMKVKEY.isEnableFlash
        binding.tvSwitchSound.isActivated = MMKVKEY.isEnableSound
        setOnClick()
    }

    /**
     * This also pauses the ringtone, so one call ends both the vibration and the sound of a fake
     * call.
     */
    internal fun stopVibrator() {
        vibrator?.cancel()
        player?.onPause()
        vibrator = null
    }

    private fun initAudio() {
        // Any earlier player is stopped and released before the new one replaces the reference.
        if (player != null) {
            player?.onStop()
            player?.release()
        }
        context?.let {
            player = ExoP(it, true, 100, object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {

                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {

                }
            })
            // The looping ringtone is always loaded; the fake call plays it only when sound is on
            // then.
            player?.setSingleSong(getDirAudioDefault(), modePlayOne = false, isRepeat = true)
        }

    }

    private fun setOnClick() {
        // The callback is registered against viewLifecycleOwner, so it is dropped along with the
        // view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
            popBackStack(R.id.settingFragment)
        }
        binding.layoutLanguage.setPreventDoubleClick {
            val directions =
                SettingFragmentDirections.actionSettingFragmentToLanguageFrag()
            safeNav(R.id.settingFragment, directions)
        }
        binding.ivBack.setPreventDoubleClick {
            findNavController().popBackStack()
        }
        binding.tvSwitchSound.setPreventDoubleClick {
            // The view's activated flag holds the toggle state. A switch that is activated becomes
            // inactive on click, and false is written to MMKVKEY.isEnableSound. The flash and
            // vibration switches below work the same way.
            val isOn = !binding.tvSwitchSound.isActivated
            binding.tvSwitchSound.isActivated = isOn
            MMKVKEY.isEnableSound = isOn
        }
        binding.ivIap.setPreventDoubleClick {
            // The dialog is null when the fragment has no activity, in which case nothing opens.
            val dialog = activity?.let { activity -> activity.openDialogIap(viewLifecycleOwner.lifecycle) }
            dialog?.show()
        }
        binding.tvSwitchFlash.setPreventDoubleClick {
            val isOn = !binding.tvSwitchFlash.isActivated
            binding.tvSwitchFlash.isActivated = isOn
            MMKVKEY.isEnableFlash = isOn
        }
        binding.layoutPolicy.setPreventDoubleClick {
            openLink("https://privacy-policy.example/")
        }
        binding.layoutMoreApp.setPreventDoubleClick {
            openAppInPlayStore()
        }
        binding.layoutShare.setPreventDoubleClick {
            shareApp()
        }
        binding.tvSwitchVibration.setPreventDoubleClick {
            val isOn = !binding.tvSwitchVibration.isActivated
            binding.tvSwitchVibration.isActivated = isOn
            MMKVKEY.isEnableVibrate = isOn
        }
    }

    fun openAppInPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://dev?id=DEVELOPER_ID")
        intent.setPackage("com.android.vending")

        // setPackage limits the market intent to the Play Store app. If that app is missing,
        // ActivityNotFoundException is caught and the web page is opened instead, and that second
        // start is not guarded.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nếu không tìm thấy ứng dụng Play Store, mở trình duyệt
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
            )
            startActivity(webIntent)
        }
    }

    fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val appPackageName = requireActivity().packageName // Lấy package name của ứng dụng
        // The link is built from the running package name, so it matches the id the app is
        // installed under.
        val shareMessage =
            "Check out this cool app:\n\nhttps://play.google.com/store/apps/details?id=$appPackageName"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    fun openLink(url: String) {
        val finalUrl =
            if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
        // Any failure to start a viewer is printed and ignored, so the click then does nothing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
