// Stand-in for the Mintegral SDK type com.mbridge.msdk.splash.f.d$1 (not rebuilt): the task d hands a
// type-0 response to; it parses the body into a CampaignUnit for d's unit id and passes it to
// d.a(trackers, unit).
package com.mbridge.msdk.splash.f;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.tracker.network.h;

import org.json.JSONObject;

import java.util.List;

final class d$1 implements Runnable {
    private final d request;
    private final String version;
    private final JSONObject json;
    private final List<h> trackers;
    private final int status;

    d$1(d request, String version, JSONObject json, List<h> trackers, int status) {
        this.request = request;
        this.version = version;
        this.json = json;
        this.trackers = trackers;
        this.status = status;
    }

    @Override
    public void run() {
        String unitId = d.access$34000(request);
        CampaignUnit unit = "v5".equals(version) ? CampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), unitId)
                : CampaignUnit.parseCampaignUnit(json.optJSONObject("data"), unitId);
        request.a(trackers, unit);
    }
}
