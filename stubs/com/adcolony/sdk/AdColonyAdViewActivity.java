// Stand-in for AdColony (not rebuilt): an activity that shows an ad, only for the ad-on-top checks.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
}
