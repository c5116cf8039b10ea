/*
 * An Epoxy carousel whose layout manager is a vertical GridLayoutManager with three columns, so
 * its models fill rows of three and scroll vertically.
 */
package com.zalsato.studio.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class GridCarousel(context: Context): Carousel(context) {

    private val SPAN_COUNT = 3

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
    }
}
