// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.tools.ad (not rebuilt): the SDK's log calls; they write nothing.
package com.mbridge.msdk.foundation.tools;

public class ad {
    public static void b(String tag, String msg) {
    }

    public static void b(String tag, String msg, Throwable e) {
    }
}
