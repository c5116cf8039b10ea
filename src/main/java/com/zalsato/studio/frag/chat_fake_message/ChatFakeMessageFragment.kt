/*
 * Shows a fake chat with the celebrity passed in the navigation arguments. It loads that
 * celebrity's conversation through the view model, fills the header image and name, and binds two
 * Epoxy lists: the chat history and the tappable message patterns. Each list is rebuilt whenever
 * its LiveData changes, so the fragment keeps no chat state of its own. The video-call button
 * looks the celebrity up in the Celeb call category and, if found, records it as the current call
 * before opening the incoming-call screen.
 */
package com.zalsato.studio.frag.chat_fake_message

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsato.studio.ItemMessageChatReceiveBindingModel_
import com.zalsato.studio.ItemMessageChatSendBindingModel_
import com.zalsato.studio.ItemMessagePatternBindingModel_
import com.zalsato.studio.R
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentChatFakeMessageBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.model.CelebrityModel
import com.zalsato.studio.showBannerCollapsible
import com.zalsato.studio.utils.loadImage
import com.zalsato.studio.utils.setPreventDoubleClick
import com.zalsato.studio.utils.showToast

class ChatFakeMessageFragment :
    BaseFragment<FragmentChatFakeMessageBinding>(FragmentChatFakeMessageBinding::inflate) {
    internal val viewModel: ChatFakeMessageViewModel by viewModels()
    private val args: ChatFakeMessageFragmentArgs by navArgs()
    /**
     * Read lazily so the arguments are only touched once the fragment is running.
     */
    private val celebrityModel: CelebrityModel by lazy { args.celebrityModel }
    override fun init(view: View) {
        showBannerCollapsible("ADMOB_Banner_Collapsible_Top_FakeChat", binding.adContainer)
        setOnClick()
        observerData()
        // The conversation is keyed by the celebrity's display name.
        viewModel.getConversation(celebrityModel.name)
        binding.ivImageCelebrity.loadImage(drawableRes = celebrityModel.resImage)
        binding.tvNameCelebrity.text = celebrityModel.name
        // First access to each lazy controller creates it here, after the observers are
        // registered.
        binding.epoxyChat.setController(epoxyChat)
        binding.epoxyMessPattern.setController(epoxyQuestion)
    }

    private fun observerData() {
        viewModel.listChat.observe(viewLifecycleOwner) {
            epoxyChat.requestModelBuild()
        }
        viewModel.listQuestion.observe(viewLifecycleOwner) {
            epoxyQuestion.requestModelBuild()
        }
        binding.ivCallVideo.setPreventDoubleClick {
            // Null when the context is gone or no category with id "cateCeleb" exists; in both
            // cases the busy toast is shown.
            val call = context?.let { with(ListFakeCall) { it.getListCateCall(TYPE_CATE_CALL.CELEB) }.firstOrNull { it.id == "cateCeleb" } }
            // Matches the celebrity by name within the Celeb category only; the first match
            // wins.
            val itemCall = call?.arrCall?.filter { it.name == celebrityModel.name}?.getOrNull(0)
            if (itemCall != null){
                // The chosen call is stored in the shared ListFakeCall object before navigating.
                ListFakeCall.currentCall = itemCall
                safeNav(R.id.chatFakeMessageFragment, ChatFakeMessageFragmentDirections.actionChatFakeMessageFragmentToInComingCallFrag())
            }
            else {
                context?.showToast(getString(R.string.the_user_is_busy_on_another_call))
            }
        }
    }

    private fun setOnClick() {
        binding.ivBack.setPreventDoubleClick {
            findNavController().popBackStack()
        }
    }

    private val epoxyChat by lazy {
        object : EpoxyController() {
            override fun buildModels() {
                // A null list value builds no models, leaving the chat empty.
                viewModel.listChat.value?.forEach { item ->
                    if (item.isQuestion) {
                        add(
                            ItemMessageChatSendBindingModel_()
                                .id(item.message + "_send" + "_" + item.isQuestion)
                                .text(item.message)
                        )
                    } else {
                        add(
                            ItemMessageChatReceiveBindingModel_()
                                .id(item.message + "_response" + "_" + item.isQuestion)
                                .text(item.message)
                        )
                    }
                    // Runs once per item on each build, so the list ends every rebuild at position
                    // 0.
                    binding.epoxyChat.scrollToPosition(0)
                }
            }
        }

    }


    private val epoxyQuestion by lazy {
        object : EpoxyController() {
            override fun buildModels() {
                viewModel.listQuestion.value?.forEach { item ->
                    add(
                        ItemMessagePatternBindingModel_()
                            .id(item.messageId.toString() + item.message)
                            .text(item.message)
                            .onClickItem {
                                // Taps are ignored while the view model is waiting for a reply, so
                                // only one message is in flight at a time.
                                if (!viewModel.isWaitResponse) {
                                    viewModel.sendMessage(item)
                                }
                            })
                }
            }
        }
    }
}
