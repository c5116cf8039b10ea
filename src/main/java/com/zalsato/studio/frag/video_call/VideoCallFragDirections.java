/*
 * Wraps the single video-call-to-end-call navigation action id in NavDirections; its private
 * constructor prevents instances.
 */
package com.zalsato.studio.frag.video_call;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class VideoCallFragDirections {
  private VideoCallFragDirections() {
  }

  @NonNull
  public static NavDirections actionVideoCallFragToEndCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_videoCallFrag_to_endCallFrag);
  }
}
