// Stand-in for Vungle (not rebuilt): an activity that shows an ad, only for the ad-on-top checks.
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class AdActivity extends Activity {
}
