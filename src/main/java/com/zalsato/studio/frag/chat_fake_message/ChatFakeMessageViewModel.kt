/*
 * Runs a scripted fake chat: a conversation's prompts are loaded by name from DataChatFake, and
 * sending one removes it from the prompts still offered, adds it as the user's bubble, then posts
 * each of its scripted replies after random pauses. The three lists are exposed only as read-only
 * LiveData, and the chat list keeps the newest message at index 0. isWaitResponse stays true from
 * a send until the last reply has been posted.
 */
package com.zalsato.studio.frag.chat_fake_message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalsato.studio.model.ChatModel
import com.zalsato.studio.model.SubChatModel
import com.zalsato.studio.utils.DataChatFake

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.random.Random

private const val TAG = "ChatFakeMessageViewModel"

class ChatFakeMessageViewModel : ViewModel() {
    private val _listConversation = MutableLiveData<List<ChatModel>>()
    private val _listQuestion = MutableLiveData<List<ChatModel>>()
    private val _listChat = MutableLiveData<List<SubChatModel>>()

    val listConversation: LiveData<List<ChatModel>>
        get() = _listConversation

    val listQuestion: LiveData<List<ChatModel>>
        get() = _listQuestion

    val listChat: LiveData<List<SubChatModel>>
        get() = _listChat

    var isWaitResponse = false

    /**
     * An unknown name leaves both lists untouched; a known one resets the offered questions to the
     * whole conversation.
     */
    fun getConversation(name: String) {
        DataChatFake.mapChatMessage[name]?.let {
            _listConversation.value = it
            _listQuestion.value = _listConversation.value
        }
    }

    fun sendMessage(chatModel: ChatModel) {
        isWaitResponse = true
        // Removal goes by ChatModel equality, so a model not in the list leaves it unchanged.
        _listQuestion.value =
            _listQuestion.value.orEmpty().toMutableList().apply { remove(chatModel) }
        _listChat.value = _listChat.value.orEmpty().toMutableList()
            .apply { add(0, SubChatModel(chatModel.message, true)) }

        viewModelScope.launch(Dispatchers.IO) {
            delay(Random.nextLong(1000, 3000))
            val list = chatModel.list
            list.forEach {
                // The current value is re-read on each pass so replies posted earlier in the loop
                // are kept.
                val mutableListChat = _listChat.value.orEmpty().toMutableList()
                mutableListChat.add(0, SubChatModel(it, false))

                // LiveData.value may only be set on the main thread, so each update switches off
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    _listChat.value = mutableListChat
                }
                delay(Random.nextLong(300, 1000))
            }
            // This is set from the background coroutine; with an empty reply list it clears after
            // only the first delay.
            isWaitResponse = false
        }
    }
}
