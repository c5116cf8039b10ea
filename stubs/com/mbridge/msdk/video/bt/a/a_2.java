// Stand-in for the Mintegral SDK type com.mbridge.msdk.video.bt.a.a_2 (not rebuilt): the object
// CampaignTask hands a stored campaign to; the hand-over does nothing.
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class a_2 {
    static void access$34100(a_2 outer, String unitId, CampaignEx campaign) {
    }
}
