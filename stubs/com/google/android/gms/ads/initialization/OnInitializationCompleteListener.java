// Stand-in for Google Mobile Ads (not rebuilt): told when SDK start-up is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
