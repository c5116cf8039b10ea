// Stand-in for Google Mobile Ads (not rebuilt): the view that plays a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    /** The stand-in ad has no media to play. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
