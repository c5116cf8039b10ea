// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.entity.g (not rebuilt): a stored campaign record.
package com.mbridge.msdk.foundation.entity;

public class g {
    public String id;
    public int fca;
    public int fcb;
    public int a;
    public int d;
    public long time;

    public void a(String id) {
        this.id = id;
    }

    public void b(int fca) {
        this.fca = fca;
    }

    public void c(int fcb) {
        this.fcb = fcb;
    }

    public void a(int value) {
        this.a = value;
    }

    public void d(int value) {
        this.d = value;
    }

    public void a(long time) {
        this.time = time;
    }
}
