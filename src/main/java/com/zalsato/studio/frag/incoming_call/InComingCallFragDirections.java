/*
 * Returns NavDirections for the two ways out of the incoming-call screen: to the video call or to
 * the end-call screen.
 */
package com.zalsato.studio.frag.incoming_call;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class InComingCallFragDirections {
  /**
   * The private constructor keeps this a holder of static factories.
   */
  private InComingCallFragDirections() {
  }

  @NonNull
  public static NavDirections actionInComingCallFragToVideoCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_inComingCallFrag_to_videoCallFrag);
  }

  @NonNull
  public static NavDirections actionInComingCallFragToEndCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_inComingCallFrag_to_endCallFrag);
  }
}
