// Stand-in for Google Mobile Ads (not rebuilt): the one rule of the stand-in network, and its delivery of answers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class StandInNetwork {
    /** true: every request is served a stand-in ad; false: the network has no ad to give. Tests may set it. */
    public static boolean hasAd = true;

    private StandInNetwork() {
    }

    /** Answers arrive later on the main looper, like a network answer. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** One load: served when the network has an ad, else told "No fill.". */
    public static void load(Runnable served, Consumer<LoadAdError> failed) {
        boolean fill = hasAd;
        post(() -> {
            if (fill) served.run();
            else failed.accept(new LoadAdError("No fill."));
        });
    }
}
