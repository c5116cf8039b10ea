// Stand-in for the AdMob mediation adapter (not rebuilt): the class that network extras are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
