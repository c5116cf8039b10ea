/*
 * Screen that lists celebrities from DataCelebrity in an Epoxy list and routes taps onward. init()
 * shows a collapsible banner, binds a freshly built controller to the list, and wires the settings
 * and back icons. Tapping a celebrity passes that model to the chat screen from inside
 * showInterNextAction's callback.
 */
package com.zalsato.studio.frag.fake_message

import android.view.View
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.zalsato.studio.ItemCelebrityFakeMessageBindingModel_
import com.zalsato.studio.R
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentFakeMessageBinding
import com.zalsato.studio.showBannerCollapsible
import com.zalsato.studio.showInterNextAction
import com.zalsato.studio.utils.DataCelebrity
import com.zalsato.studio.utils.setPreventDoubleClick

private const val TAG = "FakeMessageFragment"

class FakeMessageFragment : BaseFragment<FragmentFakeMessageBinding>(
    FragmentFakeMessageBinding::inflate
) {

    /**
     * A new controller for each view that init() sets up, since one controller serves one list view.
     */
    private val epoxyCelebrity: EpoxyController
        get() = object : EpoxyController() {
            override fun buildModels() {
                // Each model id joins index and name, e.g. index 2 with name "Ann" gives "2Ann",
                // so two entries sharing a name still get distinct ids.
                DataCelebrity.provideCelebrityList().forEachIndexed { index, model ->
                    add(
                        ItemCelebrityFakeMessageBindingModel_()
                            .id("$index${model.name}")
                            .name(model.name)
                            .resImage(model.resImage)
                            .onClickItem { _ ->
                                this@FakeMessageFragment.showInterNextAction("ADMOB_Inter_Chung") {
                                    // Runs only when showInterNextAction invokes this callback;
                                    // the tapped celebrity model travels as the navigation
                                    // argument.
                                    val directions =
                                        FakeMessageFragmentDirections.actionFakeMessageFragmentToChatFakeMessageFragment(
                                            model
                                        )
                                    safeNav(R.id.fakeMessageFragment, directions)
                                }
                            }
                    )

                }
            }
        }

    override fun init(view: View) {

        showBannerCollapsible("ADMOB_Banner_Adaptive_FakeMessage", binding.adContainer)

        // setControllerAndBuildModels attaches the controller and runs buildModels at once, so the
        // list fills without a separate requestModelBuild call.
        binding.epoxyCelebrity.setControllerAndBuildModels(epoxyCelebrity)

        binding.ivSetting.setPreventDoubleClick {
            // Settings goes through safeNav with this screen's id, without the interstitial step
            // used for celebrity taps.
            val directions =
                FakeMessageFragmentDirections.actionFakeMessageFragmentToSettingFragment()
            safeNav(R.id.fakeMessageFragment, directions)
        }

        binding.ivBack.setPreventDoubleClick {
            // Back pops this screen off the stack instead of navigating to a named destination.
            findNavController().popBackStack()
        }

    }

}
