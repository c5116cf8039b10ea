// Stand-in for the Mintegral SDK type com.mbridge.msdk.out.Frame (not rebuilt): no members are called.
package com.mbridge.msdk.out;

public class Frame {
}
