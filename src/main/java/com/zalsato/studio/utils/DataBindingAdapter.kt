/*
 * Binding adapters for layout XML: load an image into an ImageView through Glide, set a click
 * handler that drops rapid repeat taps, color a card stroke from a boolean, and show or hide a
 * view. The click adapter passes the layout's listener to setPreventDoubleClick with a 500 ms
 * window, and the timing state lives inside the listener that function installs.
 */
package com.zalsato.studio.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import java.io.File
import java.nio.ByteBuffer

private const val TAG = "DataBindingAdapter"

/**
 * With requireAll = false a layout may set any subset of these attributes, and each unset one
 * arrives as null.
 */
@BindingAdapter(
    "url", "uri", "file", "drawableRes", "drawable", "bitmap", "byteArray", "byteBuffer", requireAll = false
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null,
) {
    // Only the first non-null source in this order is loaded. If all are null, no request is made
    // and the view keeps its current image.
    if (url != null) {
        Glide.with(context).load(url).into(this)
    } else if (uri != null) {
        Glide.with(context).load(uri).into(this)
    } else if (file != null) {
        Glide.with(context).load(file).into(this)
    } else if (drawableRes != null) {
        Glide.with(context).load(drawableRes).into(this)
    } else if (drawable != null) {
        Glide.with(context).load(drawable).into(this)
    } else if (bitmap != null) {
        Glide.with(context).load(bitmap).into(this)
    } else if (byteArray != null) {
        Glide.with(context).load(byteArray).into(this)
    } else if (byteBuffer != null) {
        Glide.with(context).load(byteBuffer).into(this)
    }
}

@BindingAdapter("onSingleClick")
fun View.onSingleClick(onItemPress: View.OnClickListener) {
    setPreventDoubleClick(500) {
        onItemPress.onClick(this)
    }
}
/**
 * Each call replaces the view's click listener, and the new listener keeps its own timestamp.
 */
fun View.setPreventDoubleClick(
    debounceTime: Long = 300L, action: () -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click always runs.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            // With a window of 500: a click at 1000 ms runs, one at 1300 ms is dropped (300 <
            // 500), and one at 1600 ms runs.
            if (System.currentTimeMillis() - lastClickTime < debounceTime) return
            else action()
            // Set after action returns, so the window counts from the end of a slow action.
            lastClickTime = System.currentTimeMillis()
        }
    })
}
@BindingAdapter("setStrokeCardViewIAP")
fun MaterialCardView.setStrokeCardViewIAP(isChecked: Boolean) {
    // parseColor accepts only #RRGGBB or #AARRGGBB and throws on any other form.
    setStrokeColor(Color.parseColor(if(isChecked) "#FFCA37" else "#00000040"))
}
@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
   // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
   this.visibility = (if(isVisible) View.VISIBLE else View.GONE)
}
