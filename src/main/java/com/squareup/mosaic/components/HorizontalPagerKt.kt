/*
 * Builds a HorizontalPager.Model starting at page 0 with user input on, no smooth scroll, no page
 * transformer, a no-op selection callback and one offscreen page, then copies in the caller's
 * locals, applies block and adds the result.
 */
@file:JvmName("HorizontalPagerKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

fun <P : Any> UiModelContext<P>.horizontalPager(
    supportNestedScrolling: Boolean = false,
    block: HorizontalPager.Model<P>.() -> Unit = {}
) {
  HorizontalPager.Model(
      createParams(),
      currentPage = 0,
      onPageSelected = {},
      isUserInputEnabled = true,
      smoothScroll = false,
      supportNestedScrolling = supportNestedScrolling,
      pageTransformer = null,
      offscreenPageLimit = 1
  ).locals(locals)
      .apply(block)
      .let(::add)
}
