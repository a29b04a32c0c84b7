package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

/**
 * Lays out an optional leading icon, the text label, an optional trailing icon and, only when
 * there are no icons, the text accessory in a single row.
 */
@Composable
private fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  textAccessory: TextAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: VisualIndicationState,
  style: MarketButtonStyle,
  modifier: Modifier = Modifier
) {
  val contentSpacing = style.layoutStyle.contentSpacing.toComposeDp()

  ButtonRow(
    modifier = modifier,
    horizontalSpacing = contentSpacing
  ) {
    if (leadingIcon != null) {
      // Falls back to transparent colors when the style defines no icon colors, which keeps the
      // icon in the layout but not visible.
      MarketIcon(
        colors = style.iconStateColors ?: transparentColors,
        contentDescription = leadingIcon.contentDescription,
        modifier = Modifier
          .then(ButtonIconModifier)
          .testTag(LEADING_ICON_TAGTEST),
        state = indicationState
      ) { leadingIcon.painter() }
    }

    MarketLabel(
      text = text,
      textStyle = style.labelStyle(indicationState),
      overflow = overflow,
      maxLines = maxLines,
      modifier = Modifier.then(ButtonLabelModifier)
    )

    // The text accessory is drawn only when neither icon is present; with any icon it is dropped,
    // so icons take precedence over the accessory.
    if (leadingIcon == null && trailingIcon == null && textAccessory != null) {
      textAccessory.Accessory()
    }

    if (trailingIcon != null) {
      MarketIcon(
        colors = style.iconStateColors ?: transparentColors,
        contentDescription = trailingIcon.contentDescription,
        modifier = Modifier
          .then(ButtonIconModifier)
          .testTag(TRAILING_ICON_TAGTEST),
        state = indicationState
      ) { trailingIcon.painter() }
    }
  }
}

@Composable
private inline fun ButtonRow(
  modifier: Modifier,
  horizontalSpacing: Dp,
  content: @Composable () -> Unit
) {
  // Keyed on the spacing so the measure policy is rebuilt only when the spacing changes, not on
  // every recomposition.
  val layoutPolicy = remember(horizontalSpacing) {
    ButtonRowMeasurePolicy(horizontalSpacing)
  }
  Layout(
    modifier = modifier,
    content = content,
    measurePolicy = layoutPolicy
  )
}

/**
 * Renders a loading indicator for the buttons
 */
@Composable
fun LoadingIndicator(
  style: MarketRadialActivityIndicatorStyle?,
  modifier: Modifier = Modifier
) {
  // Clearing semantics hides the indicator from accessibility services, which matches the empty
  // description passed below.
  val clearSemanticsModifier = modifier.clearAndSetSemantics {}
  // A null style falls back to the indicator's own default style rather than skipping the
  // indicator.
  style?.let {
    MarketRadialActivityIndicator(
      description = "",
      modifier = clearSemanticsModifier,
      style = it
    )
  } ?: MarketRadialActivityIndicator(
    description = "",
    modifier = clearSemanticsModifier
  )
}

/**
 * Provides MarketButtonStyle for targeted [size], [rank], [variant] for current Stylesheet
 */
fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle {
  // Looks up the precomputed style for this exact size, rank and variant combination; all three
  // default to the ButtonDefaults values.
  return buttonStyles[ButtonStyleInputs(size, rank, variant)]
}

private fun MarketButtonStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle {
  return labelStyle(
    indicationState = indicationState,
    textStyle = textStyle,
    textStateColors = textStateColors,
    textTransform = textTransform
  )
}

fun labelStyle(
  indicationState: VisualIndicationState,
  textStyle: MarketTextStyle,
  textStateColors: MarketStateColors,
  textTransform: MarketTextTransform? = null,
  textAlignment: MarketTextAlignment = MarketTextAlignment.Center
): MarketLabelStyle {
  // The text color follows the indication state, so a pressed, disabled or hovered button gets the
  // matching color from the state colors.
  val color = compatibleWrapperFor(
    currentColor(textStateColors, indicationState)
  )

  // The transform is passed only when present, so a null transform leaves MarketLabelStyle on its
  // own default.
  return if (textTransform != null) {
    MarketLabelStyle(textStyle, color, textAlignment, textTransform)
  } else {
    MarketLabelStyle(textStyle, color, textAlignment)
  }
}

/**
 * Test tags that let UI tests find the leading and trailing icons separately.
 */
const val LEADING_ICON_TAGTEST = "button_leading_icon_modifier_test_tag"
const val TRAILING_ICON_TAGTEST = "button_trailing_icon_modifier_test_tag"
