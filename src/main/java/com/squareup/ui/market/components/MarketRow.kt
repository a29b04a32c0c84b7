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

// String overload: wraps each text in a TextValue and forwards to the TextValue-based row.
@Composable
public fun MarketRow(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  tertiaryText: String? = null,
  sideText: String? = null,
  secondarySideText: String? = null,
  inlineStatus: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = rowStyle(MarketContext.marketStylesheet()),
) = MarketRow(
  primaryText = TextValue(primaryText),
  modifier = modifier,
  secondaryText = secondaryText?.let { TextValue(it) },
  tertiaryText = tertiaryText?.let { TextValue(it) },
  sideText = sideText?.let { TextValue(it) },
  secondarySideText = secondarySideText?.let { TextValue(it) },
  inlineStatus = inlineStatus?.let { TextValue(it) },
  leadingAccessory = leadingAccessory,
  trailingAccessory = trailingAccessory,
  primarySideAccessory = primarySideAccessory,
  sideTextAccessory = sideTextAccessory,
  bottomAccessory = bottomAccessory,
  onClick = onClick,
  selected = selected,
  interactionSource = interactionSource,
  enabled = enabled,
  maxLinesSettings = maxLinesSettings,
  overflowSettings = overflowSettings,
  verticalAlignment = verticalAlignment,
  layoutConfig = layoutConfig,
  style = style,
)
