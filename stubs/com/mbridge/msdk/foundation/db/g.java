// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.db.g (not rebuilt): the database helper for a context.
package com.mbridge.msdk.foundation.db;

import android.content.Context;

public class g {
    private static g instance;

    public static synchronized g a(Context context) {
        if (instance == null) instance = new g();
        return instance;
    }
}
