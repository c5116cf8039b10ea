// Stand-in for the Singular SDK (not rebuilt): one ad revenue report.
package com.singular.sdk;

public final class SingularAdData {
    private final String adPlatform;
    private final String currency;
    private final double revenue;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    @Override
    public String toString() {
        return adPlatform + " " + revenue + " " + currency;
    }
}
