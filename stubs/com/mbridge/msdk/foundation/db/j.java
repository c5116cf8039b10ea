// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.db.j (not rebuilt): the campaign record store, kept in memory.
package com.mbridge.msdk.foundation.db;

import java.util.HashMap;
import java.util.Map;

public class j {
    private static j instance;
    private final Map<String, com.mbridge.msdk.foundation.entity.g> records = new HashMap<>();

    public static synchronized j a(g helper) {
        if (instance == null) instance = new j();
        return instance;
    }

    public synchronized boolean b(String id) {
        return records.containsKey(id);
    }

    public synchronized void a(com.mbridge.msdk.foundation.entity.g record) {
        records.put(record.id, record);
    }

    public synchronized void a(String id) {
        com.mbridge.msdk.foundation.entity.g record = records.get(id);
        if (record != null) record.a(System.currentTimeMillis());
    }
}
