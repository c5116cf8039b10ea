// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.controller.c (not rebuilt): the SDK controller and its context.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();
    private Context context;

    public static c m() {
        return INSTANCE;
    }

    public Context c() {
        return context;
    }
}
