// Stand-in for the Mintegral SDK type com.mbridge.msdk.splash.f.d$1 (not rebuilt): the task d hands a
// type-0 response to; it does nothing.
package com.mbridge.msdk.splash.f;

import com.mbridge.msdk.tracker.network.h;

import org.json.JSONObject;

import java.util.List;

final class d$1 implements Runnable {
    d$1(d request, String version, JSONObject json, List<h> trackers, int status) {
    }

    @Override
    public void run() {
    }
}
