/*
 * Handles a click by tagging the player view with a click source, then dispatching on the reward
 * template type to one of two static MBridgeVideoView calls.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.ViewClickListener;

final class MBridgeVideoView$12$1 extends ViewClickListener {
   /**
    * Enclosing handler, whose videoView supplies the player view read on every click.
    */
   final MBridgeVideoView$12 parent;

    MBridgeVideoView$12$1(MBridgeVideoView$12 outer) {
      this.parent = outer;
   }

   @Override
   protected final void onClick(View view) {
      // Text views report click source 1, any other view reports 2
      if (view instanceof TextView) {
         this.parent.videoView.playerView.setTriggerClickSource(1);
      } else {
         this.parent.videoView.playerView.setTriggerClickSource(2);
      }

      // A null template mode falls through to the "video_play_click" branch; only type 902 takes
      // the other call.
      if (this.parent.videoView.playerView.getRewardTemplateMode() != null && this.parent.videoView.playerView.getRewardTemplateMode().getTemplateType() == 902) {
         MBridgeVideoView.access$41000(this.parent.videoView);
      } else {
         MBridgeVideoView.access$41100(this.parent.videoView, "video_play_click");
      }

   }
}
