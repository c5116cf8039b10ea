// Stand-in for Google Mobile Ads (not rebuilt): SDK start-up and the ad inspector; the stand-in has no inspector to open.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInNetwork.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StandInNetwork.post(() -> listener.onAdInspectorClosed(new AdInspectorError("The stand-in has no ad inspector.")));
    }
}
