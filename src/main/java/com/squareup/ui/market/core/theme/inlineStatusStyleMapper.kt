/*
 * Holds the inline status mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapInlineStatusStyle

private val inlineStatusStyleMapper =
  ::mapInlineStatusStyle
