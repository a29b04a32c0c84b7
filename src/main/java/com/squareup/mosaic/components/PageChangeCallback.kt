package com.squareup.mosaic.components

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal class PageChangeCallback(
  val tabLayout: TabLayout?,
  val model: HorizontalPager.Model<*>
) : ViewPager2.OnPageChangeCallback() {
  var isScrolling = false

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
    // Keeps the tab indicator following the drag fraction as pages move.
    tabLayout?.setScrollPosition(position, positionOffset, true)

    // When we get the final scrolled event after the view has settled on a page, invoke the
    // model's onPageChanged function.
    if (positionOffset == 0f && isScrolling) {
      isScrolling = false
      model.onPageSelected(position)
    } else if (positionOffset != 0f && !isScrolling) {
      isScrolling = true
    }
  }
}
