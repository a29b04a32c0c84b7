package com.squareup.ui.market.components.subtlebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A subtle button is an icon only button.
 *
 * @property onClick Callback invoked on button click
 * @property contentDescription The text used by accessibility services to describe what this button does. Examples: "close dialog" or "play audio"
 * @property modifier The [Modifier] to be applied to the button
 * @property enabled Controls the enabled state of the button. When `false`, this button will not be clickable
 * @property style Controls various visual aspects of the button
 * @property painter The [Painter] that will be drawn within the button
 */
@Composable
fun MarketSubtleButton(
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().subtleButtonStyle(),
  painter: @Composable () -> Painter
) {
  // Every argument is passed through unchanged, so behavior comes from the style; the default
  // picks the subtle NORMAL variant from the current stylesheet.
  MarketIconButton(
    onClick = onClick,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    painter = painter
  )
}

/**
 * Returns the style for the [MarketSubtleButton] of the given [variant].
 */
fun MarketStylesheet.subtleButtonStyle(
  variant: IconButton.Variant = IconButton.Variant.NORMAL
): MarketIconButtonStyle = subtleButtonStyles[variant]

/**
 * Renders the enabled button once for each theme returned by previewMarketThemes, so theme
 * differences show side by side.
 */
@Preview
@Composable
fun MarketSubtleButtonPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Only the required arguments are given here, so the preview shows the default enabled state
    // and default style.
    MarketSubtleButton(
      onClick = {},
      painter = { MarketIcons.x() },
      contentDescription = "Button with a default icon"
    )
  }
}

/**
 * Same icon and themes as the enabled preview, so the two can be compared for the disabled styling
 * alone.
 */
@Preview
@Composable
fun MarketSubtleButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // With enabled set to false the button is not clickable, so the empty onClick is never
    // invoked.
    MarketSubtleButton(
      onClick = {},
      painter = { MarketIcons.x() },
      contentDescription = "Disabled button with a default icon",
      enabled = false
    )
  }
}
