/*
 * Picks the chevron for the dropdown trigger and returns it as a Painter: an up chevron while the
 * dropdown is shown, and a down chevron otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

internal class LabellessSelectChevron(private val showDropdown: Boolean) {
  @Composable
  operator fun invoke(): Painter = (
    if (showDropdown) MarketIcons.chevronUp else MarketIcons.chevronDown
  ).painter()
}
