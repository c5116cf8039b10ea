/*
 * Data binding adapters let layout XML toggle visibility, load images through Glide from several
 * kinds of source, set text, start a marquee, fade views in and out, and scale a downloaded bitmap
 * to the view's width. Each one is a top-level extension that the binding library calls whenever
 * its attribute's value changes. They share no state.
 */
package com.zalsato.studio.ads.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * GONE removes the view from layout, while INVISIBLE keeps its space.
 */
@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
    visibility = (if (isVisible) View.VISIBLE else View.GONE)
}

@BindingAdapter("visibleOrInvisible")
fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = (if (isVisible) View.VISIBLE else View.INVISIBLE)
}

@BindingAdapter("invisible")
fun View.invisible(isInvisible: Boolean) {
    visibility = (if (isInvisible) View.INVISIBLE else View.VISIBLE)
}

@BindingAdapter("gone")
fun View.gone(isGone: Boolean) {
    visibility = (if (isGone) View.GONE else View.VISIBLE)
}

/**
 * With requireAll = false a layout may set any subset of these attributes, and the unset ones
 * arrive as null.
 */
@BindingAdapter(
    "url",
    "uri",
    "file",
    "drawableRes",
    "drawable",
    "bitmap",
    "byteArray",
    "byteBuffer",
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    // Only the first non-null source in this order is loaded. With both url and file set, file is
    // ignored. When all are null, nothing is loaded and the current image stays.
    when {
        url !== null -> {
            Glide.with(context)
                .load(url)
                .into(this)
        }

        uri !== null -> {
            Glide.with(context)
                .load(uri)
                .into(this)
        }

        file !== null -> {
            Glide.with(context)
                .load(file)
                .into(this)
        }

        drawableRes !== null -> {
            Glide.with(context)
                .load(drawableRes)
                .into(this)
        }

        drawable !== null -> {
            Glide.with(context)
                .load(drawable)
                .into(this)
        }

        bitmap !== null -> {
            Glide.with(context)
                .load(bitmap)
                .into(this)
        }

        byteArray !== null -> {
            Glide.with(context)
                .load(byteArray)
                .into(this)
        }

        byteBuffer !== null -> {
            Glide.with(context)
                .load(byteBuffer)
                .into(this)
        }
    }
}

@BindingAdapter("setTextValue")
fun TextView.setTextValue(text: String) {
    this.text = text
}

@BindingAdapter("marquee")
fun TextView.setMarquee(isMarquee: Boolean?) {
    if (isMarquee == true) {
        // A limit of -1 repeats the marquee forever. The text scrolls only while the view is
        // selected, which is why isSelected is set.
        marqueeRepeatLimit = -1
        isSingleLine = true
        isSelected = true
    }
}

@BindingAdapter("visibleAnimAlpha")
fun View.visibleAnimAlpha(isVisible: Boolean) {
    // Cancelling first stops a fade that is still running, so the new direction starts from the
    // current alpha.
    animate().cancel()
    if (isVisible) {
        visibility = View.VISIBLE
        // The animator keeps its listener between runs. setListener(null) removes the hide
        // listener so that the end of the fade-in cannot set GONE.
        animate().alpha(1f).setDuration(300).setListener(null)
    } else {
        animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE is applied only after the fade ends, so the fade-out stays visible.
                visibility = View.GONE
            }
        })
    }
}

@BindingAdapter("loadThumbnail")
fun ImageView.loadThumbnailAtFrame(path: String) {
    // Glide reads frame as a time in microseconds and uses it to pick the video frame decoded as
    // the thumbnail.
    val options = RequestOptions().frame(100)
    Glide.with(this).asBitmap()
        .load(path)
        .apply(options)
        .into(this)
}

@BindingAdapter("loadImageWithSize")
fun ImageView.loadImageWithSize(url: String) {
    // submit().get() blocks, so it runs on Dispatchers.IO. The empty handler swallows any load
    // failure, and the view then keeps its old image.
    CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
        val bitmap = Glide.with(this@loadImageWithSize)
            .asBitmap()
            .load(url)
            .submit().get()

        if (bitmap != null) {
            // The view is read and changed on the main thread only.
            withContext(Dispatchers.Main) {
                val matrix: Matrix = this@loadImageWithSize.imageMatrix
                // The scale fits the bitmap's width to the view's width and keeps the aspect
                // ratio. For example, a 540 px view and a 1080 px bitmap give 0.5. The matrix
                // takes effect only when scaleType is MATRIX.
                val scale = this@loadImageWithSize.width.toFloat() / bitmap.width
                matrix.setScale(scale, scale, 0f, 0f)
                this@loadImageWithSize.imageMatrix = matrix
                this@loadImageWithSize.setImageBitmap(bitmap)
            }
        }
    }
}
