// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.same.net.e.a_2 (not rebuilt): the message of a request
// error; the stand-in has none.
package com.mbridge.msdk.foundation.same.net.e;

public class a_2 {
    public static String a(com.mbridge.msdk.foundation.same.net.a.a_2 error) {
        return null;
    }
}
