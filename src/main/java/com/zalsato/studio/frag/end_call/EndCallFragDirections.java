/*
 * Static factories for the two navigation actions leaving the end-call screen, back to the
 * incoming-call screen or to the fake-call list, each carrying only an action id.
 */
package com.zalsato.studio.frag.end_call;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class EndCallFragDirections {
  private EndCallFragDirections() {
  }

  public static NavDirections actionEndCallFragToInComingCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_endCallFrag_to_inComingCallFrag);
  }

  public static NavDirections actionEndCallFragToListFakeCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_endCallFrag_to_listFakeCallFrag);
  }
}
