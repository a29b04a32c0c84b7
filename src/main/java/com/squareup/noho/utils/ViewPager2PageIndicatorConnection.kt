/*
 * Keeps a page indicator in step with a ViewPager2. connect registers a callback that forwards the
 * current page and scroll offset, sets the page count from the adapter, and attaches an adapter
 * observer that recounts pages on changes, inserts and removes. disconnect unregisters both. If
 * there is no adapter at connect, the count is not set and no observer is attached.
 */
package com.squareup.noho.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.squareup.noho.NohoPageIndicator

class ViewPager2PageIndicatorConnection(
  private val viewPager: ViewPager2,
  private val pageIndicator: NohoPageIndicator
) : PageIndicatorConnection {

  override fun connect() {
    viewPager.registerOnPageChangeCallback(viewPagerPageChangeCallback)
    viewPager.adapter?.let { pageIndicator.setPageCount(it.itemCount) }
    viewPager.adapter?.registerAdapterDataObserver(recyclerViewAdapterDataObserver)
  }

  override fun disconnect() {
    viewPager.unregisterOnPageChangeCallback(viewPagerPageChangeCallback)
    viewPager.adapter?.unregisterAdapterDataObserver(recyclerViewAdapterDataObserver)
  }

  private val viewPagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
      pageIndicator.setCurrentPageAndOffset(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
      // Selecting a page sets the offset to 0, so the indicator rests exactly on the chosen page.
      pageIndicator.setCurrentPageAndOffset(position, 0f)
    }
  }

  private val recyclerViewAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    private fun updatePageCount() {
      pageIndicator.setPageCount(viewPager.adapter?.itemCount
          ?: throw IllegalArgumentException("ViewPager2 should have a non-null adapter"))
    }

    override fun onChanged() {
      updatePageCount()
    }

    override fun onItemRangeInserted(
      positionStart: Int,
      itemCount: Int
    ) {
      updatePageCount()
    }

    override fun onItemRangeRemoved(
      positionStart: Int,
      itemCount: Int
    ) {
      updatePageCount()
    }
  }
}
