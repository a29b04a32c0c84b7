/*
 * Makes the same chevron choice as LabellessSelectChevron: the up chevron painter while
 * showDropdown is true, and the down chevron otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

internal class SelectChevron(private val showDropdown: Boolean) {
  @Composable
  operator fun invoke(): Painter {
    return (if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown).painter()
  }
}
