/*
 * Opens the fake-message list from home and checks the chat screens against the celebrity list,
 * the canned questions of DataChatFake and the video-call icon. Rows are found by adapter position
 * through AppRobot, and the text of a question or message row is read from the row's first child.
 * The question test depends on timing: a sent question waits for its reply, and taps on questions
 * before the reply arrives are dropped.
 */
package com.zalsato.studio.frag

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.frag.chat_fake_message.ChatFakeMessageFragmentArgs
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.CallObj
import com.zalsato.studio.frag.fake_message.FakeMessageFragmentDirections
import com.zalsato.studio.model.CelebrityModel
import com.zalsato.studio.utils.DataChatFake
import com.zalsato.studio.utils.MMKVKEY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private fun openMessages(): MainActivity {
        val activity = AppRobot.launch()
        AppRobot.tap(AppRobot.view(activity, R.id.btnMessage))
        return activity
    }

    private fun openChat(position: Int): MainActivity {
        val activity = openMessages()
        AppRobot.tap(AppRobot.row(AppRobot.view(activity, R.id.epoxyCelebrity), position))
        return activity
    }

    private fun text(list: RecyclerView, position: Int) =
        ((AppRobot.row(list, position) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun listOpensChatWithCelebrityAndSettings() {
        val activity = openMessages()
        assertEquals("fakeMessageFragment", AppRobot.destination(activity))
        // Seven celebrities are listed on arrival, and again after coming back from a chat.
        assertEquals(7, AppRobot.count(AppRobot.view(activity, R.id.epoxyCelebrity)))
        AppRobot.tap(AppRobot.row(AppRobot.view(activity, R.id.epoxyCelebrity), 2))
        assertEquals("chatFakeMessageFragment", AppRobot.destination(activity))
        // The tapped row's CelebrityModel reaches the chat fragment as its navigation argument,
        // and its name heads the chat.
        val args = ChatFakeMessageFragmentArgs.fromBundle(AppRobot.fragment(activity).requireArguments())
        assertEquals(CelebrityModel("Rosie", R.drawable.avatar3), args.celebrityModel)
        assertEquals("Rosie", AppRobot.view<TextView>(activity, R.id.tvNameCelebrity).text.toString())
        AppRobot.tap(AppRobot.view(activity, R.id.ivBack))
        assertEquals("fakeMessageFragment", AppRobot.destination(activity))
        assertEquals(7, AppRobot.count(AppRobot.view(activity, R.id.epoxyCelebrity)))
        AppRobot.tap(AppRobot.view(activity, R.id.ivSetting))
        assertEquals("settingFragment", AppRobot.destination(activity))
        // Back from settings returns to the message list, and back again returns home.
        AppRobot.tap(AppRobot.view(activity, R.id.ivBack))
        AppRobot.tap(AppRobot.view(activity, R.id.ivBack))
        assertEquals("homeFrag", AppRobot.destination(activity))
    }

    @Test
    fun questionIsSentAndAnsweredLaterWhileOtherTapsWait() {
        val activity = openChat(0)
        val questions = AppRobot.view<RecyclerView>(activity, R.id.epoxyMessPattern)
        val chat = AppRobot.view<RecyclerView>(activity, R.id.epoxyChat)
        // The first canned entry for this celebrity: its message is the question and its list
        // holds the replies, of which the first is expected.
        val asked = DataChatFake.mapChatMessage["Taylar"]!![0]
        assertEquals(asked.message, text(questions, 0))
        // performClick followed by short idles, so the slower reply has not arrived yet when the
        // chat is checked.
        AppRobot.row(questions, 0).performClick()
        AppRobot.idle(100)
        // After a question is sent the question list still holds six entries and the chat holds
        // only that question.
        assertEquals(6, AppRobot.count(questions))
        assertEquals(listOf(asked.message), (0 until AppRobot.count(chat)).map { text(chat, it) })
        // a second question before the reply is ignored
        AppRobot.row(questions, 0).performClick()
        AppRobot.idle(100)
        assertEquals(6, AppRobot.count(questions))
        assertEquals(1, AppRobot.count(chat))
        // The wait ends once the reply makes two messages; position 0 then holds the reply, so the
        // newest message is placed first.
        AppRobot.until("the reply") { AppRobot.count(chat) == 2 }
        assertEquals(asked.list[0], text(chat, 0))
    }

    @Test
    fun videoIconRingsTheCelebrityAlsoWithOwnCharacters() {
        // A saved character exists, yet the video icon must still ring the celebrity and not the
        // character.
        MMKVKEY.saveCharacter(CallObj(name = "My friend", avatar = R.drawable.avatar1, video = "friend.mp4"))
        val activity = openChat(3)
        AppRobot.tap(AppRobot.view(activity, R.id.ivCallVideo))
        assertEquals("inComingCallFrag", AppRobot.destination(activity))
        // The celebrity's own call entry becomes the current call.
        assertEquals("celebJennie", ListFakeCall.currentCall?.id)
    }

    @Test
    fun videoIconWithAnUnknownNameSaysBusy() {
        val activity = openMessages()
        // Navigates straight to a chat with a name that no list row offers and that matches no
        // caller.
        AppRobot.nav(activity).navigate(
            FakeMessageFragmentDirections.actionFakeMessageFragmentToChatFakeMessageFragment(CelebrityModel("Nobody", R.drawable.avatar2))
        )
        AppRobot.idle(100)
        AppRobot.tap(AppRobot.view(activity, R.id.ivCallVideo))
        // With no matching caller a busy toast shows and the chat stays open.
        assertEquals(activity.getString(R.string.the_user_is_busy_on_another_call), ShadowToast.getTextOfLatestToast())
        assertEquals("chatFakeMessageFragment", AppRobot.destination(activity))
    }
}
