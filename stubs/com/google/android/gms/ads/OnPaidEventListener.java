// Stand-in for Google Mobile Ads (not rebuilt): told of a paid event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
