// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.entity.g (not rebuilt): a stored campaign record; it keeps nothing.
package com.mbridge.msdk.foundation.entity;

public class g {
    public void a(String id) {
    }

    public void b(int fca) {
    }

    public void c(int fcb) {
    }

    public void a(int value) {
    }

    public void d(int value) {
    }

    public void a(long time) {
    }
}
