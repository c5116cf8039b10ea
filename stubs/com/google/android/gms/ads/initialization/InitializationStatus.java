// Stand-in for Google Mobile Ads (not rebuilt): the result of SDK start-up.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
