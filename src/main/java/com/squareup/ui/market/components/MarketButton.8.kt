package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@Preview
@Composable
fun MarketButtonSmallSystemDisplaySizePreview() {
  // The three display-size previews differ only in the SystemDisplaySize value and test tag, so
  // the same labels can be compared across font scaling.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    MarketThemeTestTags("Scaling Percentage for Primary Button - Small") {
      MarketButtonsPreview(
        defaultLabel = "Yes, add a tip",
        longWrapLabel = "Yes, add a tip up to 32%",
        longMultiLineLabel = "Yes, add a tip up to 32%",
        componentSubtitle = "Primary Button"
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    MarketThemeTestTags("Scaling Percentage for Primary Button - Default") {
      MarketButtonsPreview(
        defaultLabel = "Yes, add a tip",
        longWrapLabel = "Yes, add a tip up to 32%",
        longMultiLineLabel = "Yes, add a tip up to 32%",
        componentSubtitle = "Primary Button"
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketThemeTestTags("Scaling Percentage for Primary Button - Largest") {
      MarketButtonsPreview(
        defaultLabel = "Yes, add a tip",
        longWrapLabel = "Yes, add a tip up to 32%",
        longMultiLineLabel = "Yes, add a tip up to 32%",
        componentSubtitle = "Primary Button"
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonWithItalicizedStringPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // Italic and bold previews use the Largest display size, where styled text is most likely to
    // wrap.
    MarketThemeTestTags("String Styles - Italicized") {
      MarketButtonsPreview(
        defaultLabel = "Yes, save payment method".withItalics(), componentSubtitle = "Primary Button"
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonWithBoldStringPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketThemeTestTags("String Styles - Bolded") {
      MarketButtonsPreview(
        defaultLabel = "Placing this order will take you off of Example Shop. Continue?".withStrongEmphasis(),
        componentSubtitle = "Primary Button"
      )
    }
  }
}

/**
 * This style keeps every theme value except the width-to-height minimum, so buttons are only as
 * wide as their content and padding need.
 */
private val previewNoMinWidthToHeightScaling: MarketButtonStyle
  @Composable get() {

    // The stylesheet is read from MarketContext, so this must be called inside
    // MarketPreviewWrapper for the preview theme and display size to apply.
    val defaultStyle = buttonStyle(MarketContext.marketStylesheet())

    // Set the min width-to-height scaling to a very small number so it never takes effect.
    return defaultStyle.copy(
        layoutStyle = defaultStyle.layoutStyle.copy(
            minWidthToHeight = MarketScale.fromScalingPercentage(0.0001f)
        )
    )
  }

/**
 * Adjusts the paddings of the [MarketButtonStyle] using the given [paddingScale] by changing the
 * padding to the pixel mapped values using [paddingScale].
 */
@Composable
private fun previewWithAdjustedPadding(
  defaultStyle: MarketButtonStyle,
  paddingScale: Float
): MarketButtonStyle {
  // Padding is first rounded to whole device pixels, then scaled, then truncated toward zero, so
  // 0.5 on a 15px padding gives 7px, not 8px. A scale of 0 or less ends with zero padding, or
  // negative padding when the scale is negative.
  val horizontalPx = (roundToComposePx(defaultStyle.layoutStyle.horizontalPadding) * paddingScale).toInt()
  val verticalPx = (roundToComposePx(defaultStyle.layoutStyle.verticalPadding) * paddingScale).toInt()

  // Minimum height and width-to-height ratio are kept as they are, so a smaller padding scale
  // shrinks the content inset but does not let the button get smaller than the theme minimum.
  val minHeight = defaultStyle.layoutStyle.minHeight
  val minWidthToHeightScale = defaultStyle.layoutStyle.minWidthToHeight
  // Pixel units are used because horizontalPx and verticalPx are already device pixels; reading
  // them as dp would scale them a second time by density.
  val horizontalPadding = FixedDimen(horizontalPx, FixedDimen.Unit.PX)
  val verticalPadding = FixedDimen(verticalPx, FixedDimen.Unit.PX)

  // The layout style is built fresh instead of copied, so only these five fields carry over and
  // any other layout fields fall back to ButtonLayoutStyle defaults.
  return defaultStyle.copy(
      layoutStyle = ButtonLayoutStyle(
          minHeight = minHeight,
          minWidthToHeight = minWidthToHeightScale,
          verticalPadding = verticalPadding,
          horizontalPadding = horizontalPadding,
          contentSpacing = defaultStyle.layoutStyle.contentSpacing
      )
  )
}

/**
 * componentModifier and componentStyleFactory are called once for each button, so the two buttons
 * never share a Modifier or style instance.
 */
@Composable
private fun ButtonsWithTrailingIconPreview(
  text: String,
  componentModifier: () -> Modifier = { Modifier },
  componentStyleFactory: @Composable () -> MarketButtonStyle = { buttonStyle(MarketContext.marketStylesheet()) },
) {
  Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The first button has only a trailing icon and the second has both, so the spacing on each
    // side of the label can be compared.
    MarketButton(
        text,
        onClick = { },
        modifier = componentModifier(),
        trailingIcon = IconData("Trailing") { painterResource(R.drawable.market_ic_square_payment_white_24) },
        style = componentStyleFactory()
    )
    MarketButton(
        text,
        onClick = { },
        modifier = componentModifier(),
        leadingIcon = IconData("Custom") { painterResource(R.drawable.market_ic_square_payment_white_24) },
        trailingIcon = IconData("Trailing") { painterResource(R.drawable.market_ic_square_payment_white_24) },
        style = componentStyleFactory()
    )
  }
}
