// Stand-in for the Mintegral SDK type com.mbridge.msdk.widget.ViewClickListener (not rebuilt): a click callback base.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ViewClickListener {
    protected abstract void onClick(View view);
}
