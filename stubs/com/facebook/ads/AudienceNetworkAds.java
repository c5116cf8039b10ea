// Stand-in for Facebook Audience Network (not rebuilt): start-up, which the stand-in has nothing to do for.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
