/*
 * Holds the narrow viewport sheet mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapNarrowViewportSheetStyle

private val narrowViewportSheetStyleMapper =
  ::mapNarrowViewportSheetStyle
