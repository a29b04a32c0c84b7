package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.theme.styles.lineHeightOrFontSize
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.model.resources.FixedDimen

// The MarketButton previews, kept apart from MarketButton.kt: most are written against other
// versions of the button API than the component there.

private const val previewText = "Button"
private const val previewShortText = "Ok"

@Preview
@Composable
fun MarketButtonEnabledPreview() {
  // previewMarketThemes() renders the button once for each theme, so every preview below shows all
  // its variants side by side.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      enabled = false,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // There is no padding modifier here, so this preview shows the button at its bare size.
    MarketButton(
      text = "Go",
      onClick = { },
      style = MarketButtonStyle(
        textColor = MarketTheme.colors.fill.primary,
        disabledTextColor = MarketTheme.colors.icon.primary,
        textStyle = MarketTheme.typography.titleSmall,
        textColors = MarketButtonColors(
          enabledBackgroundColor = MarketTheme.colors.content.warning
        )
      )
    )
  }
}

@Preview
@Composable
fun MarketButtonNoTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // An identity transform leaves the label exactly as passed, with no casing applied by the
    // style.
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle.copy(
        textTransform = { it }
      ),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle.copy(
        textTransform = { text ->
          text.uppercase()
        }
      ),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonNoBackgroundPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.buttonNoBackgroundStyle(),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

/**
 * Long enough to force the label past one line, so wrapping and the icon's position next to
 * multi-line text can be seen.
 */
private val LoremIpsum =
  "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."

@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun MarketButtonWithIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This is paired with MarketButtonWithoutIconPreview on the same text, so the two can be
    // compared for the width the icon takes.
    MarketButton(
      text = LoremIpsum,
      onClick = { },
      modifier = Modifier.padding(8.dp),
      leadingIcon = { iconTint ->
        MarketIcon(
          iconResId = R.drawable.add_24,
          contentDescription = "add icon",
          modifier = Modifier
            .size(24.dp)
            .wrapContentSize(),
          tint = iconTint
        )
      }
    )
  }
}

@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun MarketButtonWithoutIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = LoremIpsum,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    MarketButton(
      text = "Enabled",
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}

@Preview
@Composable
fun ShortTextBigAspectRatioWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    // A one-letter label checks how the button sizes when the icon is wider than the text.
    MarketButton(
      text = "E",
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}

@Preview
@Composable
fun LongTextWithTrailingIconPreview() {
  // This is pinned to left-to-right and light mode so the long text renders once instead of once
  // per mode.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    MarketButton(
      text = LoremIpsum,
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}

@Preview(name = "Normal text")
@Composable
internal fun NormalTextWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Text accessory with the Label style on a label that fits comfortably, so this is the
    // baseline that the LabelMini previews are compared against.
    MarketButton(
      label = "Normal text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.Label,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Short text with big aspect ratio")
@Composable
internal fun ShortTextBigAspectRatioWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A one-word label inside an expanded button leaves far more width than the text needs, which
    // shows where the accessory lands when the button is much wider than its content.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp)
        )
      }
    )
  }
}

@Preview(name = "Long text")
@Composable
internal fun LongTextWithTextAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A label long enough to compete with the accessory for width inside a Small button, which
    // shows how the two share the row.
    MarketButton(
      label = "A very long text just for testing",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Accessory in LTR layout direction")
@Composable
internal fun MarketButtonLeftToRightPreview() {
  // The layout direction is passed explicitly here so the accessory position does not depend on
  // the default locale of the preview host.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Accessory in RTL layout direction")
@Composable
internal fun MarketButtonRightToLeftPreview() {
  // Same button as the LTR preview; only the layout direction differs, so the accessory placement
  // can be compared mirrored.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = true,
      rank = Rank.Primary,
      textAccessory = { modifier ->
        MarketText(
          text = "Some text accessory",
          style = MarketText.Style.LabelMini,
          modifier = modifier.padding(4.mdp),
        )
      }
    )
  }
}

@Preview(name = "Loading")
@Composable
internal fun MarketButtonLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // isUiReady = false puts the button into its loading state, and expanded = false keeps it at
    // content width.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      expanded = false,
      isUiReady = false,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Not Loading")
@Composable
internal fun MarketButtonNotLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Leaves isUiReady and expanded at their defaults, so this shows the ordinary state next to
    // the loading preview.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Small")
@Composable
internal fun MarketButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The size previews keep label, rank and selection fixed so that only Size changes between
    // them.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Small,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Medium")
@Composable
internal fun MarketButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Medium,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Large")
@Composable
internal fun MarketButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Primary")
@Composable
internal fun MarketButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The rank previews use Size.Large for both so that only Rank differs between Primary and
    // Secondary.
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Primary,
    )
  }
}

@Preview(name = "Secondary")
@Composable
internal fun MarketButtonSecondaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      label = "Text",
      onClick = {},
      selected = true,
      size = Size.Large,
      rank = Rank.Secondary,
    )
  }
}

// Each function wraps one market button preview in the shared market theme preview wrapper.

@Preview
@Composable
fun MarketButtonTertiaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Tertiary Button",
      rank = MarketButtonStyle.Rank.Tertiary,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonNormalVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Normal Variant",
      onClick = {},
      variant = MarketButtonStyle.Variant.Normal,
    )
  }
}

@Preview
@Composable
fun MarketButtonDestructiveVariantPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Destructive Variant",
      onClick = {},
      variant = MarketButtonStyle.Variant.Destructive,
    )
  }
}

/**
 * The ratio names read as 100 dp against the width cap: 100/200 gives 1:2, and 100/50 gives 2:1.
 */
@Preview
@Composable
fun MarketButton1to2RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 200.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton1to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 100.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton1Point5to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 66.dp)
    )
  }
}

@Preview
@Composable
fun MarketButton2to1RatioPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.widthIn(max = 50.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier.fillMaxWidth(),
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button",
      rank = MarketButtonStyle.Rank.Primary,
      size = MarketButtonStyle.Size.Large,
      modifier = Modifier,
      onClick = {},
    )
  }
}

@Preview
@Composable
fun MarketButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Primary Button With too much text",
      rank = MarketButtonStyle.Rank.Primary,
      onClick = {},
      modifier = Modifier.width(100.dp),
    )
  }
}

/**
 * Column measures its children with unbounded height, so a height cap here comes from the modifier
 * alone.
 */
@Preview
@Composable
fun MarketButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column {
      MarketButton(
        text = "Primary Button Heeyooooo!",
        rank = MarketButtonStyle.Rank.Primary,
        onClick = {},
        modifier = Modifier.requiredHeight(40.dp),
      )
    }
  }
}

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
