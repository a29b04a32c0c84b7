/*
 * Holds the quantity input field mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapQuantityInputFieldStyle

private val quantityTextFieldStyleMapper =
  ::mapQuantityInputFieldStyle
