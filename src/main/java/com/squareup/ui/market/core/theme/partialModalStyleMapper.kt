/*
 * Holds the wide viewport partial modal mapping function as a file-private reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapWideViewportPartialModalStyle

private val partialModalStyleMapper =
  ::mapWideViewportPartialModalStyle
