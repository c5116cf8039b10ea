// Stand-in for the Mintegral SDK type com.mbridge.msdk.video.module.MBridgeVideoView$12 (not rebuilt): holds the video view
// its click listener MBridgeVideoView$12$1 reads.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$12 {
    final MBridgeVideoView videoView;

    MBridgeVideoView$12(MBridgeVideoView videoView) {
        this.videoView = videoView;
    }
}
