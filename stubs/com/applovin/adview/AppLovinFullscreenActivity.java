// Stand-in for AppLovin (not rebuilt): an activity that shows an ad, only for the ad-on-top checks.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
