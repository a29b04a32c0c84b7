/*
 * Holds the inline section header mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapInlineSectionHeaderStyle

private val inlineSectionHeaderStyleMapper =
  ::mapInlineSectionHeaderStyle
