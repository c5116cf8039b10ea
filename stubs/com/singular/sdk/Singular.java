// Stand-in for the Singular SDK (not rebuilt): start-up and revenue reports are no-ops that keep nothing.
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        return true;
    }

    public static void adRevenue(SingularAdData data) {
    }
}
