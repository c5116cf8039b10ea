/*
 * Intro pager. instantiateItem inflates one page for a position, fills its image and title from
 * listData, adds it to the container and returns the root view as the page's key. isViewFromObject
 * matches a view to that key, and destroyItem removes the same view.
 */
package com.zalsato.studio.frag.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalsato.studio.databinding.ItemIntroBinding

/**
 * One intro page per IntroData: its image and its title.
 */
class ViewPagerAdapter(
    private val context: Context,
    private val listData: MutableList<IntroData>,
) : PagerAdapter() {

    /**
     * listData is mutable; after its size changes, the pager must be told through
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = listData.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false so the view is added exactly once, by the addView call below.
        val binding = ItemIntroBinding.inflate(LayoutInflater.from(context), container, false)
        val data = listData[position]
        binding.imvIntro.setImageResource(data.imageRes)
        binding.tvTitle.setText(data.title)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
