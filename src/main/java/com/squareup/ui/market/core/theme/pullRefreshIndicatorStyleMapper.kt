/*
 * Holds the pull refresh indicator mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPullRefreshIndicatorStyle

private val pullRefreshIndicatorStyleMapper =
  ::mapPullRefreshIndicatorStyle
