/*
 * Static factories for the two navigation actions leaving the fake-call list, to the incoming-call
 * screen or to the add-character screen, each carrying only an action id and no arguments.
 */
package com.zalsato.studio.frag.fake_call;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class ListFakeCallFragDirections {
  private ListFakeCallFragDirections() {
  }

  public static NavDirections actionListFakeCallFragToInComingCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_listFakeCallFrag_to_inComingCallFrag);
  }

  public static NavDirections actionListFakeCallFragToAddNewCharacterFrag() {
    return new ActionOnlyNavDirections(R.id.action_listFakeCallFrag_to_addNewCharacterFrag);
  }
}
