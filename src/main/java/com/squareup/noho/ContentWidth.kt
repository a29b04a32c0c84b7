package com.squareup.noho

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Different rules to define the horizontal padding in NohoRows. By default, none is applied and the horizontal padding set using the xml
 * attributes is used.
 */
enum class ContentWidth {
  AS_IS {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      // Ignores the screen size and returns the minimum padding unchanged.
      return minPadding
    }
  },
  SCREEN_MIN_DIMEN_DESIRED {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      return clampPadding(minPadding, screenMinDimen, screenWidth)
    }
  },
  SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      // The content width is the smaller screen dimension reduced by a responsive dimen; if the
      // result is zero or negative, the check below always passes and the padding grows past half
      // the screen width.
      val desiredScreenMinDimen =
        screenMinDimen - resources.getDimensionPixelSize(R.dimen.responsive_192_240_384)
      return clampPadding(minPadding, desiredScreenMinDimen, screenWidth)
    }
  };

  internal abstract fun computeHorizontalPadding(
    resources: Resources,
    screenMinDimen: Int,
    screenWidth: Int,
    minPadding: Int
  ): Int

  internal fun clampPadding(minPadding: Int, desiredContentWidth: Int, screenWidth: Int): Int {
    // Example: screenWidth 1000, minPadding 50, desired width 600: 900 > 600, so padding is (1000
    // - 600) / 2 = 200. With desired width 950 the padding stays 50.
    return if (screenWidth - minPadding - minPadding > desiredContentWidth) {
      // If the desired content fits in the screen reduced by the minimum padding, we'll center it using the desired width.
      // As a result, the padding applied will be wider than the minimum.
      (screenWidth - desiredContentWidth) / 2
    } else {
      // If the desired content doesn't fit in a box inside the screen, we'll use all the available width.
      // As a result, the appliedPadding will be exactly the minPadding we used.
      minPadding
    }
  }
}
