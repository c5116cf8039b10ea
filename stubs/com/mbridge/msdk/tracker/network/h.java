// Stand-in for the Mintegral SDK type com.mbridge.msdk.tracker.network.h (not rebuilt): no members are called.
package com.mbridge.msdk.tracker.network;

public class h {
}
