/*
 * Runs a three-page onboarding pager with a dot indicator, a native ad slot and a "show again"
 * toggle. Each page change decides whether the ad slot is shown and which ad key loads into it.
 * The toggle only changes an in-memory flag. That flag is written to MMKV just before navigating
 * home, from either the cancel button or Next on the last page.
 */
package com.zalsato.studio.frag.intro

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tencent.mmkv.MMKV
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentIntroBinding
import com.zalsato.studio.showNative
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.setPreventDoubleClick

class IntroFrag : BaseFragment<FragmentIntroBinding>(FragmentIntroBinding::inflate) {
    /**
     * The page listener matches fixed positions 0 to 2, so any page added beyond the third keeps
     * whatever ad visibility the previous page left.
     */
    val introData: MutableList<IntroData> = mutableListOf(
        IntroData(R.string.intro_1, R.drawable.intro1),
        IntroData(R.string.intro_2, R.drawable.intro2),
        IntroData(R.string.intro_3, R.drawable.intro3)
    )
    /**
     * Defaults to true when nothing is stored. A toggle is kept only if the user then leaves
     * through cancel or Next, the two handlers that save it.
     */
    var currentIntroAgain = MMKV.defaultMMKV().decodeBool(MMKVKEY.IS_INTRO_AGAIN, true)
    /**
     * Lazy because requireContext() needs the fragment attached; the first read happens in init.
     */
    val adapter by lazy { ViewPagerAdapter(requireContext(), introData) }

    override fun init(view: View) {
        binding.vpIntro.apply {
            adapter = this@IntroFrag.adapter
            // With three pages this is 4, above the page count, so the pager keeps every page
            // alive instead of recreating pages while swiping.
            offscreenPageLimit = introData.size + 1
            binding.dotsIndicator.setViewPager(this)
        }

        // Loads the first-page ad up front, since the listener below only reacts to later page
        // changes.
        showNative("ADMOB_Native_Intro1", binding.containerAd, R.layout.layout_native_328_158)

        // The native ad is shown on the first and last pages only
        binding.vpIntro.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Offline or premium users get the slot hidden on every page change.
                if (AdsUtils.isNetworkConnected() && !AdsUtils.isPremium) {
                    when (position) {
                        0 -> {
                            binding.containerAd.visibility = View.VISIBLE

                            this@IntroFrag.showNative(
                                "ADMOB_Native_Intro1",
                                binding.containerAd,
                                R.layout.layout_native_328_158
                            )
                        }
                        1 -> {
                            binding.containerAd.visibility = View.GONE
                        }
                        // The last page reuses the same container but requests a different ad key.
                        2 -> {
                            binding.containerAd.visibility = View.VISIBLE

                            this@IntroFrag.showNative(
                                "ADMOB_Native_Intro2",
                                binding.containerAd,
                                R.layout.layout_native_328_158
                            )
                        }
                        else -> {}
                    }
                } else {
                    binding.containerAd.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btnCancel.loadImage(drawableRes = R.drawable.btn_cancel)
        binding.btnCancel.setPreventDoubleClick {
            // Persist the toggle before navigating, because the in-memory flag goes away with the
            // fragment.
            MMKV.defaultMMKV().encode(MMKVKEY.IS_INTRO_AGAIN, currentIntroAgain)
            safeNav(R.id.introFrag, IntroFragDirections.actionIntroFragToHomeFrag())
        }

        binding.ivShowAgain.loadImage(drawableRes = R.drawable.ic_checked)
        binding.btnShowAgain.setPreventDoubleClick {
            // Only flips the in-memory flag and its icon; saving waits for one of the exits.
            currentIntroAgain = !currentIntroAgain
            checkIntroAgain()
        }

        binding.btnNext.setPreventDoubleClick {
            // On the last page (index 2), i becomes 3, which reaches introData.size of 3, so the
            // flag is saved and the app goes home. From index 0 or 1, Next only advances the
            // pager.
            val i = binding.vpIntro.currentItem + 1
            binding.vpIntro.currentItem = i
            if (i >= introData.size) {
                MMKV.defaultMMKV().encode(MMKVKEY.IS_INTRO_AGAIN, currentIntroAgain)
                safeNav(R.id.introFrag, IntroFragDirections.actionIntroFragToHomeFrag())
            }
        }
    }

    /**
     * Shows currentIntroAgain as a checked or unchecked icon and is called after every toggle.
     */
    private fun checkIntroAgain() {
        if (currentIntroAgain) binding.ivShowAgain.loadImage(drawableRes = R.drawable.ic_checked)
        else binding.ivShowAgain.loadImage(drawableRes = R.drawable.ic_unchecked)
    }
}
