/*
 * Home screen. Each button navigates through safeNav from R.id.homeFrag to one destination. The
 * three category buttons first store their category in ListFakeCall. The premium button is shown
 * only when AdsUtils reports no premium, and it opens the purchase dialog bound to the view's
 * lifecycle.
 */
package com.zalsato.studio.frag.home

import android.view.View
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.utils.visible
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentHomeBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.openDialogIap
import com.zalsato.studio.utils.setPreventDoubleClick

class HomeFrag : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun init(view: View) {
        // Reaching Home ends the first run, so the next start goes from the splash straight here.
        MMKVKEY.isFirstOpen = false
        // Checked once in init. A purchase made while this screen is open does not hide the button
        // until init runs again.
        binding.btnIap.visible(isVisible = !AdsUtils.isPremium)
        binding.btnCeleb.setPreventDoubleClick { openListFakeCall(TYPE_CATE_CALL.CELEB) }
        binding.btnSanta.setPreventDoubleClick { openListFakeCall(TYPE_CATE_CALL.SANTA) }
        binding.btnHorror.setPreventDoubleClick { openListFakeCall(TYPE_CATE_CALL.HORROR) }
        binding.btnMessage.setPreventDoubleClick {
            safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToFakeMessageFragment())
        }
        binding.btnSetting.setPreventDoubleClick {
            safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToSettingFragment())
        }
        // activity is null once the fragment is detached, and the click then does nothing.
        binding.btnIap.setPreventDoubleClick { activity?.let { it.openDialogIap(viewLifecycleOwner.lifecycle).show() } }
    }

    /**
     * The list shows the chosen category first.
     */
    private fun openListFakeCall(type: TYPE_CATE_CALL) {
        // The navigation action carries no argument, so the category is passed through this shared
        // field and must be set before navigating.
        ListFakeCall.typeCate = type
        safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToListFakeCallFrag())
    }
}
