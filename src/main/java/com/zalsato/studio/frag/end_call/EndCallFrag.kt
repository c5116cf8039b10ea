/*
 * Shows the screen after a fake call ends, with the name and avatar of ListFakeCall.currentCall
 * over a blurred copy of that image, plus a banner ad. Back and the back button return to the call
 * list, while "call again" opens the incoming-call screen with currentCall unchanged. It also
 * picks a random other call from the random-category lists and labels a button with its name.
 * Tapping that button stores the pick as currentCall before navigating, which is how the
 * incoming-call screen gets the new caller.
 */
package com.zalsato.studio.frag.end_call

import android.view.View

import androidx.activity.addCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalsato.studio.R
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentEndCallBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.showBannerAdaptive
import com.zalsato.studio.utils.setPreventDoubleClick

import jp.wasabeef.glide.transformations.BlurTransformation

class EndCallFrag : BaseFragment<FragmentEndCallBinding>(FragmentEndCallBinding::inflate) {

    override fun init(view: View) {
        showBannerAdaptive(
            "ADMOB_Banner_Adaptive_EnCall",
            binding.adContainer
        )
        initData()
        initOnClick()
    }

    private fun initData() {
        ListFakeCall.currentCall?.let { call ->
            if (call.name.trim().isEmpty()) {
                binding.tvName.text = getString(R.string.unknown)
            } else {
                binding.tvName.text = call.name
            }

            // An avatar of -1 selects the thumb as the image source for both views; otherwise the
            // avatar drawable resource is used.
            if (call.avatar == -1) {
                Glide.with(binding.ivBgBlur).load(call.thumb)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                    .into(binding.ivBgBlur)

                binding.imgAvatar.loadImage(call.thumb)
            } else {
                Glide.with(binding.ivBgBlur).load(call.avatar)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                    .into(binding.ivBgBlur)

                binding.imgAvatar.loadImage(drawableRes = call.avatar)
            }
        }
    }

    private fun initOnClick() {
        binding.ivBack.setPreventDoubleClick {
            safeNav(
                R.id.endCallFrag, EndCallFragDirections.actionEndCallFragToListFakeCallFrag()
            )
        }

        // The callback is tied to viewLifecycleOwner, so it is dropped with the view, and it sends
        // back to the call list rather than popping to the previous entry.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            safeNav(
                R.id.endCallFrag, EndCallFragDirections.actionEndCallFragToListFakeCallFrag()
            )
        }

        binding.btnCallAgain.setPreventDoubleClick {
            safeNav(
                R.id.endCallFrag, EndCallFragDirections.actionEndCallFragToInComingCallFrag()
            )
        }

        context?.let {
            val lst = with(ListFakeCall) { it.getListCateCall(TYPE_CATE_CALL.RANDOM) }
            // Every entry whose id matches the current call is removed from each category, so the
            // suggestion is a different call.
            lst.forEach { cate -> cate.arrCall.removeIf { it.id == ListFakeCall.currentCall?.id } }

            // Shuffles the categories and takes the first, then shuffles that category's calls and
            // takes the first.
            val lstRandomFakeCall = lst.shuffled()[0].arrCall.shuffled()
            val call = lstRandomFakeCall[0]
            binding.tvAccept.text = getString(R.string.call_with) + " " + call.name

            binding.btnCallSomeOne.setPreventDoubleClick {
                // currentCall changes only on tap, so merely showing this screen does not replace
                // the call just ended.
                ListFakeCall.currentCall = call
                safeNav(
                    R.id.endCallFrag, EndCallFragDirections.actionEndCallFragToInComingCallFrag()
                )
            }
        }
    }
}
