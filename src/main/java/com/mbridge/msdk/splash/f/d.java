/*
 * Routes a JSON response by requestType once the superclass has seen it. With status 1, type 0
 * hands the body to a d$1 task on an executor, and type 1 parses a CampaignUnit and passes its
 * frames to a(List<Frame>). Every other status, an empty frame list and a transport error end in
 * b(int, String). Set the unit id through a(String) before a response arrives, because both the
 * parsers and d$1 read it.
 */
package com.mbridge.msdk.splash.f;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.c_2;
import com.mbridge.msdk.foundation.same.net.d_2;
import com.mbridge.msdk.foundation.tools.ad;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.h;

import java.util.List;

import org.json.JSONObject;

public abstract class d extends c_2<JSONObject> {
   private static final String TAG;
   /**
    * Only 0 and 1 are handled; for any other value, onSuccess does nothing after the superclass
    * call.
    */
   private int requestType;
   private String unitId;

   static {
      TAG = d.class.getSimpleName();
   }

   // Accessor used by d$1 to read the unit id.
   static String access$34000(d request) {
      return request.unitId;
   }

   public final void a(String unitId) {
      this.unitId = unitId;
   }

   @Override
   public void onPreExecute() {
      super.onPreExecute();
   }

   @Override
   public void onSuccess(d_2<JSONObject> response) {
      super.onSuccess(response);
      // A null response or null response.b fires no callback at all; response.b.b gives the
      // trackers and response.c the JSON body.
      if (response != null && response.b != null) {
         if (this.requestType == 0) {
            List<h> trackers = response.b.b;
            JSONObject json = response.c;
            // optInt returns 0 when "status" is absent, so a body without it takes the failure
            // branch.
            int status = json.optInt("status");
            if (1 == status) {
               this.calcRequestTime(System.currentTimeMillis());
               d$1 task = new d$1(this, json.optString("version"), json, trackers, status);
               com.mbridge.msdk.foundation.same.f.b.b().execute(task);
            } else {
               this.b(status, json.optString("msg"));
            }
         } else if (this.requestType == 1) {
            List<h> trackers = response.b.b;
            JSONObject json = response.c;
            int status = json.optInt("status");
            if (1 == status) {
               this.calcRequestTime(System.currentTimeMillis());
               CampaignUnit unit;
               // Only the exact string "v5" picks the v5 parser; a missing version, read as an
               // empty string, uses parseCampaignUnit.
               if ("v5".equals(json.optString("version"))) {
                  unit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), this.unitId);
               } else {
                  unit = CampaignUnit.parseCampaignUnit(json.optJSONObject("data"), this.unitId);
               }

               // The unit's own message is preferred for the error, and the top-level "msg" is
               // used when the unit is null or its message is empty.
               if (unit != null && unit.getListFrames() != null && unit.getListFrames().size() > 0) {
                  List<Frame> frames = unit.getListFrames();
                  this.a(frames);
                  this.saveRequestTime(frames.size());
               } else {
                  String unitMsg;
                  if (unit != null) {
                     unitMsg = unit.getMsg();
                  } else {
                     unitMsg = null;
                  }

                  String msg = unitMsg;
                  if (TextUtils.isEmpty(unitMsg)) {
                     msg = json.optString("msg");
                  }

                  this.b(status, msg);
               }
            } else {
               this.b(status, json.optString("msg"));
            }
         }
      }

   }

   @Override
   public void onError(com.mbridge.msdk.foundation.same.net.a.a_2 error) {
      ad.b(TAG, "errorCode = " + error.a);
      this.b(error.a, com.mbridge.msdk.foundation.same.net.e.a_2.a(error));
   }

   public abstract void a(List<Frame> frames);

   public abstract void a(List<h> trackers, CampaignUnit unit);

   public abstract void b(int code, String msg);
}
