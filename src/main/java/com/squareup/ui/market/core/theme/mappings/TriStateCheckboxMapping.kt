/*
 * Derives the tri-state checkbox style from the regular checkbox style. The size, both backgrounds
 * and the checked icon colors carry over unchanged, and indeterminate icon colors are added from
 * the color tokens. mapTriStateCheckboxStyle is the entry point, and the private extension does
 * the conversion.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorPressed
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Only indeterminate icon colors are new. Disabled, pressed, error, error pressed and normal
 * states each get their own color token. Any state not listed here is left to MarketStateColors.
 */
private fun MarketCheckboxStyle.toTriStateCheckboxStyle(
  colors: MarketStyleDictionary.Colors,
) = MarketTriStateCheckboxStyle(
  width = width,
  height = height,
  uncheckedBackground = uncheckedBackground,
  checkedBackground = checkedBackground,
  indeterminateIconColors = MarketStateColors {
    // Normal Validity, Indeterminate Value, Disabled
    disabled(MarketColor(colors.checkboxDisabledStateNormalValidityIndeterminateValueIconColor))
    // Invalid Validity, Indeterminate Value, Pressed
    errorPressed(MarketColor(colors.checkboxPressedStateInvalidValidityIndeterminateValueIconColor))
    // Invalid Validity, Indeterminate Value, Normal
    error(MarketColor(colors.checkboxNormalStateInvalidValidityIndeterminateValueIconColor))
    // Normal Validity, Indeterminate Value, Pressed
    pressed(MarketColor(colors.checkboxPressedStateNormalValidityIndeterminateValueIconColor))
    // Normal Validity, Indeterminate Value, Normal
    normal(MarketColor(colors.checkboxNormalStateNormalValidityIndeterminateValueIconColor))
  },
  checkedIconColors = checkedIconColors,
)

/**
 * Builds on mapCheckboxStyle for the same stylesheet, so changes to the two-state checkbox style
 * carry into this one. The stylesheet's colorTokens serve as the Colors used for the indeterminate
 * icon.
 */
internal fun mapTriStateCheckboxStyle(stylesheet: MarketStylesheet): MarketTriStateCheckboxStyle {
  return mapCheckboxStyle(stylesheet).toTriStateCheckboxStyle(stylesheet.colorTokens)
}
