// Stand-in for Pangle (not rebuilt): an activity that shows an ad, only for the ad-on-top checks.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTBaseActivity extends Activity {
}
