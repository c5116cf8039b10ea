// Stand-in for the Mintegral SDK type com.mbridge.msdk.video.module.MBridgeVideoView (not rebuilt): only
// the members MBridgeVideoView$12$1 uses; the two click reports do nothing.
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class MBridgeVideoView {
    public CampaignEx playerView;

    static void access$41000(MBridgeVideoView view) {
    }

    static void access$41100(MBridgeVideoView view, String report) {
    }
}
