// Stand-in for the Singular SDK (not rebuilt): a revenue report is a no-op that keeps nothing.
package com.singular.sdk;

public final class Singular {
    private Singular() {
    }

    public static void adRevenue(SingularAdData data) {
    }
}
