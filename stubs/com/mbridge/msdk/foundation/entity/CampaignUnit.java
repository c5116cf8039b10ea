// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.entity.CampaignUnit (not rebuilt): only the members the
// com.mbridge files call; it parses nothing, so every response reads as a unit without frames.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import org.json.JSONObject;

import java.util.List;

public class CampaignUnit {
    private List<Frame> listFrames;
    private String msg;

    public static CampaignUnit parseCampaignUnit(JSONObject data, String unitId) {
        return null;
    }

    public static CampaignUnit parseV5CampaignUnit(JSONObject data, String unitId) {
        return null;
    }

    public List<Frame> getListFrames() {
        return listFrames;
    }

    public String getMsg() {
        return msg;
    }
}
