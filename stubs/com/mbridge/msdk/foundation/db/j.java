// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.db.j (not rebuilt): the campaign record store; there is none.
package com.mbridge.msdk.foundation.db;

public class j {
    public static j a(g helper) {
        return null;
    }

    public boolean b(String id) {
        return false;
    }

    public void a(com.mbridge.msdk.foundation.entity.g record) {
    }

    public void a(String id) {
    }
}
