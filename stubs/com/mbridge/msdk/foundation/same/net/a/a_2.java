// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.net.a.a_2 (not rebuilt): a request error and its code.
package com.mbridge.msdk.foundation.same.net.a;

public class a_2 {
    public int a;
}
