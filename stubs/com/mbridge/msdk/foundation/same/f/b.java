// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.f.b (not rebuilt): the executor tasks are handed to.
package com.mbridge.msdk.foundation.same.f;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService b() {
        return EXECUTOR;
    }
}
