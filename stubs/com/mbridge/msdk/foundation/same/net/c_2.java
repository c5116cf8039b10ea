// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.net.c_2 (not rebuilt): the request callback base
// with the members com.mbridge.msdk.splash.f.d calls; the default callbacks do nothing.
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.a.a_2;

public abstract class c_2<T> {
    public void onPreExecute() {
    }

    public void onSuccess(d_2<T> response) {
    }

    public abstract void onError(a_2 error);

    public void calcRequestTime(long now) {
    }

    public void saveRequestTime(int count) {
    }
}
