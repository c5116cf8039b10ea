/*
 * Runs a_2's callback after touching a j store for one campaign. If dao.b finds no entry for the
 * campaign id, it inserts a new g record built from the id, fca, fcb, the values 0 and 1, and the
 * current time; otherwise it calls dao.a with the id.
 */
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.j;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.ad;

final class CampaignTask implements Runnable {
   final a_2 outer;
   final CampaignEx campaign;

   CampaignTask(a_2 outer, CampaignEx campaign) {
      this.outer = outer;
      this.campaign = campaign;
   }

   @Override
   public final void run() {
      try {
         j dao = j.a(g.a(com.mbridge.msdk.foundation.controller.c.m().c()));
         if (dao != null) {
            if (!dao.b(this.campaign.getId())) {
               com.mbridge.msdk.foundation.entity.g record = new com.mbridge.msdk.foundation.entity.g();
               record.a(this.campaign.getId());
               record.b(this.campaign.getFca());
               record.c(this.campaign.getFcb());
               record.a(0);
               record.d(1);
               record.a(System.currentTimeMillis());
               dao.a(record);
            } else {
               dao.a(this.campaign.getId());
            }
         }

         // Runs even when dao is null; any Throwable here or above is caught and passed to ad.b.
         a_2.access$34100(this.outer, this.campaign.getCampaignUnitId(), this.campaign);
      } catch (Throwable e) {
         ad.b("OperateViews", e.getMessage(), e);
      }

   }
}
