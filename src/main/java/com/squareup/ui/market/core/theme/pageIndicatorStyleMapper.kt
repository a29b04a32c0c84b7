/*
 * Holds the page indicator mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPageIndicatorStyle

private val pageIndicatorStyleMapper =
  ::mapPageIndicatorStyle
