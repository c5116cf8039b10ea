// Stand-in for Facebook Audience Network (not rebuilt): an activity that shows an ad, only for the ad-on-top checks.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
