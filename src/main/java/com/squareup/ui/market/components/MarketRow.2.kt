/*
 * Provides a convenience MarketRow composable that takes text values, optional accessories, click
 * and selection state, and layout and style settings, and hands them all to a fuller MarketRow
 * overload. Its defaults are resolved during composition: the interaction source is created once
 * and remembered across recompositions, and the style is built from the stylesheet of the current
 * MarketContext.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

// Fills in the row defaults and delegates to the full MarketRow overload,
// passing null for its extra argument after verticalAlignment.
@Composable
public fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  sideText: TextValue? = null,
  secondarySideText: TextValue? = null,
  inlineStatus: TextValue? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = rowStyle(
    stylesheet = MarketContext.marketStylesheet(),
  ),
): Unit {
  // Arguments are passed by position, so their order must match the fuller overload's parameter
  // list exactly. Several neighbouring parameters share the type TextValue?, so swapping two of
  // them would still compile but would show the text in the wrong slot.
  MarketRow(
    primaryText,
    modifier,
    secondaryText,
    tertiaryText,
    sideText,
    secondarySideText,
    inlineStatus,
    leadingAccessory,
    trailingAccessory,
    primarySideAccessory,
    sideTextAccessory,
    bottomAccessory,
    onClick,
    selected,
    interactionSource,
    enabled,
    maxLinesSettings,
    overflowSettings,
    verticalAlignment,
    null,
    layoutConfig,
    style,
  )
}
