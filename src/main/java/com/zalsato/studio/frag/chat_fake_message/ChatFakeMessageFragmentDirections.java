/*
 * Gives the single argument-free navigation action from the chat screen to the incoming-call
 * screen, identified only by its action id.
 */
package com.zalsato.studio.frag.chat_fake_message;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class ChatFakeMessageFragmentDirections {
  private ChatFakeMessageFragmentDirections() {
  }

  public static NavDirections actionChatFakeMessageFragmentToInComingCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_chatFakeMessageFragment_to_inComingCallFrag);
  }
}
