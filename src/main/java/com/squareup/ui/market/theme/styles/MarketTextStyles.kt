package com.squareup.ui.market.theme.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.text.font.fontFamilyFor
import com.squareup.ui.market.text.font.toComposeFontFeatureSettings
import com.squareup.ui.market.text.font.toComposeFontStyle
import com.squareup.ui.market.text.font.toComposeFontWeight
import com.squareup.ui.market.text.toComposeTextAlign
import com.squareup.ui.model.resources.DimenModel

/**
 * Provides a Compose variant of the same style.
 *
 * **Until the rest of the system fully takes advantage of [MarketTextStyle.textAlign]
 * you should generally prefer the [toComposeTextStyle] variant that takes an explicit
 * [TextAlign] value.**
 *
 * Note that like the other Compose native APIs, only some of the theme attributes that can
 * be represented here will actually have any effect.
 */
@Composable public fun MarketTextStyle.toComposeTextStyle(color: Color): TextStyle {
  // Passing Unspecified means no explicit line height style is merged, so line height falls back
  // to lineHeightOrFontSize from the base style.
  return toComposeTextStyle(
      color = color,
      textAlign = textAlign?.toComposeTextAlign(),
      lineHeight = TextUnit.Unspecified
  )
}

/**
 * Creates a compose [TextStyle] derived from this [MarketTextStyle]. Note that most attributes
 * correspond directly to TextStyle attributes, but not all of them.
 *
 * @param lineHeight see documentation on [TextStyle.lineHeight]: this mimics the API of the natively
 * supported compose API. When it is [TextUnit.Unspecified], no line height style is merged in.
 */
@Composable public fun MarketTextStyle.toComposeTextStyle(
  color: Color,
  textAlign: TextAlign?,
  lineHeight: TextUnit,
  shadow: MarketTextShadow? = null
): TextStyle {
  // The base style always sets lineHeight, from lineHeightOrFontSize, so it is never left
  // unspecified even when the style has no line height.
  return TextStyle(
      color = color,
      fontSize = fontSize.value.toComposeSp(),
      fontWeight = fontWeight.toComposeFontWeight(),
      fontStyle = fontStyle.toComposeFontStyle(),
      fontFamily = fontFamilyFor(fontFamily.resId),
      fontFeatureSettings = fontFeatureSettings?.toComposeFontFeatureSettings(),
      shadow = shadow?.toComposeShadow(),
      textAlign = textAlign ?: TextAlign.Unspecified,
      lineHeight = lineHeightOrFontSize.toComposeSp(),
      // The animated flag is mapped to [TextMotion.Animated], which keeps the
      // line breaks in the paragraph stable.
      textMotion = if (animated) TextMotion.Animated else null
  )
      .let {
        // Only an explicit line height triggers the platform-emulating style; the base style's
        // line height still comes from lineHeightOrFontSize either way.
        if (lineHeight != TextUnit.Unspecified) {
          val lineHeightStyleForEmulatingPlatform = TextStyle(
              lineHeight = lineHeight,
              platformStyle = PlatformTextStyle(includeFontPadding = false),
              lineHeightStyle = LineHeightStyle(
                  // Center the text vertically within the line height.
                  alignment = LineHeightStyle.Alignment.Center,
                  trim = LineHeightStyle.Trim.None
              )
          )
          // Merge lets the explicit line height override the base value set from
          // lineHeightOrFontSize, while other base attributes such as color and font stay.
          it.merge(lineHeightStyleForEmulatingPlatform)
        } else {
          // Without an explicit line height the base style is returned as is, keeping default font
          // padding and line height style.
          it
        }
      }

}

/**
 * The line height of this style, falling back to the font size when no line height is set.
 */
public val MarketTextStyle.lineHeightOrFontSize: DimenModel
  get() = lineHeight?.value ?: fontSize.value
