/*
 * Holds the numpad mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapNumpadStyle

private val numpadStyleMapper =
  ::mapNumpadStyle
