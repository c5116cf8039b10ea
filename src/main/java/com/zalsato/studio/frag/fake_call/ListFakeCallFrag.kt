/*
 * Builds a screen of fake-call categories from ListFakeCall data, each shown as a title followed
 * by a grid carousel of caller items via Epoxy models. The system back button and the back icon
 * both pop back toward the home destination. Tapping the "addNew" item resets ListFakeCall's
 * current avatar and video, then opens the add-character screen. Tapping any other item first
 * needs camera permission, then stores that item in ListFakeCall.currentCall. In both cases the
 * shared state is set before an interstitial runs and navigation happens.
 */
package com.zalsato.studio.frag.fake_call

import android.Manifest
import android.view.View
import androidx.activity.addCallback
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.zalsato.studio.R
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentListFakeCallBinding
import com.zalsato.studio.itemCelebrityFakeCall
import com.zalsato.studio.itemTitlePeople
import com.zalsato.studio.showBannerCollapsible
import com.zalsato.studio.showInterNextAction
import com.zalsato.studio.utils.gridCarouselBuilder
import com.zalsato.studio.utils.setPreventDoubleClick

class ListFakeCallFrag: BaseFragment<FragmentListFakeCallBinding>(FragmentListFakeCallBinding::inflate) {

    override fun init(view: View) {
        showBannerCollapsible("ADMOB_Banner_Collapsible_Bottom_ListFakeCall", binding.adContainer)

        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            popBackStack(R.id.listFakeCallFrag, R.id.homeFrag)
        }

        binding.ivBack.setPreventDoubleClick {
            popBackStack(R.id.listFakeCallFrag, R.id.homeFrag)
        }

        // If the fragment has no context, nothing is built and the list stays empty.
        context?.let {context->
            val listCateCall = with(ListFakeCall) { context.getListCateCall(ListFakeCall.typeCate) }
            binding.epoxyFakeCall.withModels {
                listCateCall.forEachIndexed { index, fakeCall ->
                    itemTitlePeople {
                        id(fakeCall.id)
                        text(fakeCall.title)
                    }
                    gridCarouselBuilder {
                        // Adds the outer index so the carousel's id differs from its title model's
                        // id, which reuses fakeCall.id alone.
                        id(fakeCall.id + index)
                        fakeCall.arrCall.forEachIndexed { index, itemCall ->
                            itemCelebrityFakeCall {
                                // This inner index shadows the outer one, so item ids are only
                                // made distinct within a single carousel, e.g. "addNew" at
                                // position 0 gives "addNew0".
                                id(itemCall.id + index)
                                name(itemCall.name)
                                resImage(itemCall.avatar)
                                thumb(itemCall.thumb)
                                onClickItem { view ->
                                    if (itemCall.id == "addNew") {
                                        ListFakeCall.currentAvatar = ""
                                        ListFakeCall.currentVideo = ""
                                        showInterNextAction("ADMOB_Inter_Chung") {
                                            safeNav(R.id.listFakeCallFrag, ListFakeCallFragDirections.actionListFakeCallFragToAddNewCharacterFrag())
                                        }
                                    } else {
                                        // The block runs only once permission is granted; a
                                        // decline leaves the state unchanged and stays on this
                                        // screen.
                                        askPermission(
                                            Manifest.permission.CAMERA
                                        ) {
                                            ListFakeCall.currentCall = itemCall
                                            showInterNextAction("ADMOB_Inter_Chung") {
                                                safeNav(R.id.listFakeCallFrag, ListFakeCallFragDirections.actionListFakeCallFragToInComingCallFrag())
                                            }
                                        }.onDeclined {
                                            // at least one permission have been declined by the user
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }


}
