// Stand-in for Google Mobile Ads (not rebuilt): the value of a paid event (the stand-in never pays, so none is made).
package com.google.android.gms.ads;

public final class AdValue {
    private long valueMicros;
    private String currencyCode;

    private AdValue() {
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
