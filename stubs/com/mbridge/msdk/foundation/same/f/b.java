// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.f.b (not rebuilt): the executor tasks are handed to; it runs none.
package com.mbridge.msdk.foundation.same.f;

import java.util.concurrent.Executor;

public class b {
    public static Executor b() {
        return task -> {
        };
    }
}
