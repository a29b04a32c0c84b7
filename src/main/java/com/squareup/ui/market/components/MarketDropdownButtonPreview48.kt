/*
 * Previews the closed dropdown button drawn with a custom style. It starts from the stylesheet's
 * button style and copies it with 24sp semibold text, all-caps labels, preview text, icon,
 * background and border colours, and a taller, rounded, shadowed layout. The result is passed as
 * style, so these values replace the themed ones for this render only.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@Preview
@Composable
internal fun MarketDropdownButtonPreview48() {
  // Starting from the stylesheet's own button style keeps every field not overridden below at its
  // themed value.
  val defaultStyle = MarketContext.marketStylesheet().buttonStyle()
  // copy on the style and on its textStyle replaces only the named fields. For example, the 24sp
  // text gets a 32sp line height, which leaves 8sp of leading.
  val buttonStyle = defaultStyle.copy(
    textStyle = defaultStyle.textStyle.copy(
      fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
      fontWeight = MarketFontWeight.W_600,
      lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP))
    ),
    textColors = previewTextColors,
    textTransform = MarketTextTransform.ALL_CAPS,
    iconColors = previewTextColors,
    rectangleStyle = RectangleStyle(
    rectangleColors = previewBackgroundColors,
    strokeColors = previewBorderColors,
    cornerRadius = FixedDimen(4, FixedDimen.Unit.DP),
    elevationShadowRadius = FixedDimen(16, FixedDimen.Unit.DP)),
    layoutStyle = ButtonLayoutStyle(
      height = FixedDimen(84, FixedDimen.Unit.DP),
      position = identical,
      startMargin = FixedDimen(24, FixedDimen.Unit.DP),
      endMargin = FixedDimen(32, FixedDimen.Unit.DP),
      verticalMargin = FixedDimen(12, FixedDimen.Unit.DP)))
  // This call uses buttonLabel and onToggleDropdown instead of text and onDismiss, so it resolves
  // to a different MarketDropdownButton overload.
  MarketDropdownButton(buttonLabel = "Button",
    dropdownState = DropdownState.Closed,
    onClick = {},
    onToggleDropdown = {},
    dropdownContent = previewDropdownContent,
    style = buttonStyle)
}
