// Stand-in for the Mintegral SDK type com.mbridge.msdk.foundation.entity.CampaignEx (not rebuilt): a campaign with the
// members the com.mbridge files read or set.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String id;
    private String campaignUnitId;
    private int fca;
    private int fcb;
    private RewardTemplateMode rewardTemplateMode;

    public String getId() {
        return id;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }

    public void setTriggerClickSource(int triggerClickSource) {
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private int templateType;

        public int getTemplateType() {
            return templateType;
        }
    }
}
