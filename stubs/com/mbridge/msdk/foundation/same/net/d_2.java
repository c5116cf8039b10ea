// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.net.d_2 (not rebuilt): a response with its trackers
// part (b) and its body (c).
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.tracker.network.h;

import java.util.List;

public class d_2<T> {
    public Trackers b;
    public T c;

    public static class Trackers {
        public List<h> b;
    }
}
