/*
 * Builds the color picker style tree from a Market stylesheet. mapColorPickerStyle composes the
 * swatch grid, spectrum and input field sub-styles, each produced by its own mapper from the same
 * stylesheet. The input field mapper reuses the swatch grid mapper, so both show an identical
 * swatch style. Sizes come mostly from stylesheet dimension tokens, while a few are fixed mdp
 * values such as the 264 minimum width and the 40 hue bar height.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

import kotlinx.collections.immutable.persistentListOf

/**
 * swatchesToSpectrumSpacing and the spectrum's horizontalPadding both read
 * colorPickerVerticalSpacing, so changing that token moves both.
 */
fun mapColorPickerStyle(stylesheet: MarketStylesheet): MarketColorPickerStyle {
  return MarketColorPickerStyle(
    swatchesToSpectrumSpacing = stylesheet.dimenTokens.colorPickerVerticalSpacing.mdp,
    minWidth = 264.mdp,
    swatchGridStyle = mapColorPickerSwatchGridStyle(stylesheet),
    spectrumStyle = mapColorPickerSpectrumStyle(stylesheet),
    inputFieldStyle = mapColorPickerInputFieldStyle(stylesheet)
  )
}

/**
 * Swatch sizes are built as explicit DP FixedDimen values from raw tokens rather than through the
 * mdp extension used elsewhere.
 */
fun mapColorPickerSwatchGridStyle(stylesheet: MarketStylesheet): MarketColorPickerSwatchGridStyle {
  return MarketColorPickerSwatchGridStyle(
    swatchStyle = MarketColorPickerSwatchStyle(
      size = FixedDimen(value = stylesheet.dimenTokens.colorPickerDotsSize, unit = FixedDimen.Unit.DP),
      iconSize = FixedDimen(value = stylesheet.dimenTokens.colorPickerDotsIconSize, unit = FixedDimen.Unit.DP),
      shadowRadius = 16.mdp,
      selectionIconColor = MarketStateColors {
        // The selection icon keeps the same fillWhite color whether the swatch is normal, selected
        // or pressed.
        normal(stylesheet.colors.fillWhite)
        selected(stylesheet.colors.fillWhite)
        pressed(stylesheet.colors.fillWhite)
      }
    ),
    horizontalSpacing = stylesheet.dimenTokens.colorPickerDotsHorizontalSpacing.mdp,
    verticalSpacing = stylesheet.dimenTokens.colorPickerDotsVerticalSpacing.mdp
  )
}

/**
 * The default hue is taken from coreBlueFillColor's hue, and the defaults for saturation and
 * brightness come from ColorPickerDefaults.
 */
fun mapColorPickerSpectrumStyle(stylesheet: MarketStylesheet): MarketColorPickerSpectrumStyle {
  // The hue loop has seven stops whose first and last colors are identical, so the gradient closes
  // on itself where hue wraps around. The saturation-brightness corner radius reuses the scrubber
  // padding token.
  return MarketColorPickerSpectrumStyle(
    horizontalPadding = stylesheet.dimenTokens.colorPickerVerticalSpacing.mdp,
    cursorStyle = MarketColorPickerCursorStyle(
      innerBorderColor = MarketColor(stylesheet.colorTokens.colorPickerAdjustmentsScrubberBorderInnerColor),
      innerBorderThickness = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberBorderInnerWidth.mdp,
      outerBorderColor = MarketColor(stylesheet.colorTokens.colorPickerAdjustmentsScrubberBorderOuterColor),
      outerBorderThickness = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberBorderOuterWidth.mdp,
      shadowRadius = 16.mdp,
      size = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberSize.mdp
    ),
    huePickerStyle = MarketColorPickerHuePickerStyle(
      cornerRadius = stylesheet.dimenTokens.colorPickerAdjustmentsHueRadius.mdp,
      padding = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberPadding.mdp,
      height = 40.mdp,
      defaultHue = MarketColor(stylesheet.colorTokens.coreBlueFillColor).hue,
      loopValuesColors = persistentListOf(
        // From red to red
        MarketColor(0xFFFF0000),
        MarketColor(0xFFFFFF00),
        MarketColor(0xFF00FF00),
        MarketColor(0xFF00FFFF),
        MarketColor(0xFF0000FF),
        MarketColor(0xFFFF00FF),
        MarketColor(0xFFFF0000),
      )
    ),
    saturationBrightnessPickerStyle = MarketColorPickerSaturationBrightnessPickerStyle(
      height = 6.mdp,
      cornerRadius = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberPadding.mdp,
      width = 200.mdp,
      defaultSaturation = ColorPickerDefaults.defaultSaturation,
      defaultBrightness = ColorPickerDefaults.defaultBrightness
    )
  )
}

/**
 * Each call builds a complete swatch grid style and keeps only its swatchStyle, so the input field
 * swatch always matches the grid's swatch.
 */
fun mapColorPickerInputFieldStyle(stylesheet: MarketStylesheet): MarketColorPickerInputFieldStyle {
  return MarketColorPickerInputFieldStyle(
    swatchStyle = mapColorPickerSwatchGridStyle(stylesheet).swatchStyle,
  )
}
