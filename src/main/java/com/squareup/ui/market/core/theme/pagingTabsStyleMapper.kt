/*
 * Holds the paging tab mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPagingTabStyle

private val pagingTabsStyleMapper =
  ::mapPagingTabStyle
