/*
 * Renders a legal-style disclaimer as a row led by a checkbox, with a preview. MarketDisclaimer
 * passes its arguments to MarketRow, and disclaimerStyle supplies its default style by copying the
 * stylesheet's row style. The caller owns the checked state: clicking only calls onClick, so
 * onClick must update whatever value is passed back as checked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.asTextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Renders a [MarketRow] containing a checkbox as its leading accessory.
 *
 * @param label The text to display next to the checkbox.
 * @param onClick The action to perform when the row is clicked.
 * @param checked Whether the checkbox is checked.
 */
@Composable
public fun MarketDisclaimer(
  label: TextValue,
  onClick: () -> Unit,
  checked: Boolean,
  modifier: Modifier = Modifier,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  style: MarketRowStyle = MarketContext.marketStylesheet().disclaimerStyle(),
) {
  // Remembered so one interaction source survives recompositions instead of being recreated on
  // each one.
  val interactionSource = remember { MutableInteractionSource() }
  // The error state reaches only the checkbox accessory, not the row itself.
  MarketRow(
    primaryText = label,
    modifier = modifier,
    leadingAccessory = MarketRow.LeadingAccessory.Checkbox(checked = checked, error = error),
    bottomAccessory = bottomAccessory,
    onClick = onClick,
    interactionSource = interactionSource,
    enabled = enabled,
    verticalAlignment = verticalAlignment,
    style = style,
  )
}

/**
 * Derives the disclaimer look from the standard row style for the same variants.
 */
public fun MarketStylesheet.disclaimerStyle(
  variant: Row.Variant = RowDefaults.variant,
  inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
): MarketRowStyle {
  // The defaults come from RowDefaults, so with no arguments this matches the stylesheet's default
  // row.
  val baseStyle = rowStyle(variant = variant, inlineStatusVariant = inlineStatusVariant)
  val baseRowBlockStyle = baseStyle.rowBlockStyle

  // Only the background color, outset padding and padding change; every other field of the base
  // style is kept.
  return baseStyle.copy(
    rowBlockStyle = baseRowBlockStyle.copy(
      background = baseRowBlockStyle.background.copy(color = MarketStateColors(MarketColor.TRANSPARENT)),
      horizontalOutsetPadding = 0.mdp,
      padding = FourDimenModel.of(0.mdp, spacings.spacing150),
    ),
  )
}

/**
 * Design-time preview only; it is not used at runtime.
 */
@Preview
@Composable
public fun MarketDisclaimerPreview() {
  // Wraps the content in the themes from previewMarketThemes().
  MarketPreviewWrapper(previewMarketThemes()) {
    val disclaimerBody = "By clicking send, you confirm that you agree to the FAM Rates Agreement. The total price of this transfer, including your exchange rate and fees, is shown above. Youâ€™ll receive the full amount of this transfer."
    // Unchecked with a no-op onClick, so clicking never toggles the box.
    MarketDisclaimer(
      label = disclaimerBody.asTextValue(),
      onClick = {},
      checked = false,
    )
  }
}
