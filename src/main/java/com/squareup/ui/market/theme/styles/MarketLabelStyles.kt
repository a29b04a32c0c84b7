/*
 * Converts a MarketLabelStyle into a Compose TextStyle by taking its enabled-state text color and
 * its mapped alignment, then handing both to the MarketTextStyle conversion along with the shadow
 * and line height.
 */
package com.squareup.ui.market.theme.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.toComposeTextAlign

@Composable public fun MarketLabelStyle.toComposeTextStyle(): TextStyle {
  val color = textColor.unwrap().toComposeColor()
  val textAlign: TextAlign? = textAlignment.toComposeTextAlign()
  val shadow = textShadow
  // A missing line height becomes TextUnit.Unspecified, so the delegate merges no centered,
  // untrimmed line-height style; a set line height merges one.
  return textStyle.toComposeTextStyle(
      color = color,
      textAlign = textAlign,
      lineHeight = textStyle.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified,
      shadow = shadow
  )
}

/**
 * Offset and blur radius pass through unconverted.
 */
@Composable public fun MarketTextShadow.toComposeShadow(): Shadow {
  return Shadow(
      color = color.toComposeColor(),
      offset = Offset(xOffset, yOffset),
      blurRadius = blurRadius
  )
}

/**
 * Only the enabled-state color is used, so any other state colors are ignored.
 */
private fun MarketStateColors.unwrap(): MarketColor = colorFor(android.R.attr.state_enabled)
