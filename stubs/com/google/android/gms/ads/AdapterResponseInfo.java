// Stand-in for Google Mobile Ads (not rebuilt): what one mediation adapter answered (a stand-in ad comes
// through no adapter, so none is made).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private String adapterClassName;
    private String adSourceName;

    private AdapterResponseInfo() {
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
