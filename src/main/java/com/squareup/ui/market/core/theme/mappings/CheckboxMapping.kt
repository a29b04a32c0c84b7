/*
 * Builds the checkbox style from a stylesheet by reading its size, border and color tokens. Each
 * of the three color sets (fill, outline and check mark) is a MarketStateColors with the same five
 * entries: disabled, pressed while invalid, invalid, pressed and normal. The fill and outline sets
 * are paired into two RectangleStyle backgrounds, one for the unchecked value and one for the
 * checked value. Those two backgrounds and the check mark colors then form the
 * MarketCheckboxStyle. The function keeps no state, so each call reads the tokens afresh.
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
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Width and height come from separate tokens, so the box is square only when the tokens match.
 * Both are converted with mdp, like every other dimension in this function.
 */
internal fun mapCheckboxStyle(stylesheet: MarketStylesheet): MarketCheckboxStyle {
  val width = stylesheet.dimenTokens.checkboxWidth.mdp
  val height = stylesheet.dimenTokens.checkboxHeight.mdp

  // Entries are registered in the same order in all three color sets, running from disabled
  // through the error states to normal. Keep new entries in that order so the sets stay parallel
  // and every state is covered in each.
  val uncheckedFillColors = MarketStateColors {
    disabled(
        MarketColor(
            stylesheet.colorTokens.checkboxDisabledStateNormalValidityUncheckedValueBackgroundColor
        )
    )
    errorPressed(
        MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor
        )
    )
    error(
        MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor
        )
    )
    pressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateNormalValidityUncheckedValueBackgroundColor)
    )
    normal(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateNormalValidityUncheckedValueBackgroundColor)
    )
  }
  // The unchecked and checked outlines read the same border size and radius tokens, so the two
  // backgrounds differ only in color. Changing either token changes both values of the checkbox at
  // once.
  val uncheckedOutlineInset = stylesheet.dimenTokens.checkboxBorderSize.mdp
  val uncheckedOutlineRadius = stylesheet.dimenTokens.checkboxBorderRadius.mdp
  val uncheckedOutlineColors = MarketStateColors {
    disabled(
        MarketColor(stylesheet.colorTokens.checkboxDisabledStateNormalValidityUncheckedValueBorderColor)
    )
    errorPressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateInvalidValidityUncheckedValueBorderColor)
    )
    error(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateInvalidValidityUncheckedValueBorderColor)
    )
    pressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateNormalValidityUncheckedValueBorderColor)
    )
    normal(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateNormalValidityUncheckedValueBorderColor)
    )
  }

  val unchecked = RectangleStyle(
      color = uncheckedFillColors,
      borderColor = uncheckedOutlineColors,
      borderWidth = uncheckedOutlineInset,
      borderRadius = uncheckedOutlineRadius
  )

  val checkedFillColors = MarketStateColors {
    disabled(
        MarketColor(stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueBackgroundColor)
    )
    errorPressed(
        MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueBackgroundColor
        )
    )
    error(
        MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueBackgroundColor
        )
    )
    pressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueBackgroundColor)
    )
    normal(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueBackgroundColor)
    )
  }
  val checkedOutlineInset = stylesheet.dimenTokens.checkboxBorderSize.mdp
  val checkedOutlineRadius = stylesheet.dimenTokens.checkboxBorderRadius.mdp
  val checkedOutlineColors = MarketStateColors {
    disabled(
        MarketColor(stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueBorderColor)
    )
    errorPressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueBorderColor)
    )
    error(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueBorderColor)
    )
    pressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueBorderColor)
    )
    normal(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueBorderColor)
    )
  }
  // Built like the unchecked background, but from the CheckedValue tokens for both fill and
  // outline.
  val checked = RectangleStyle(
      color = checkedFillColors,
      borderColor = checkedOutlineColors,
      borderWidth = checkedOutlineInset,
      borderRadius = checkedOutlineRadius
  )

  // Only the checked value has icon colors, read from the CheckedValueIcon tokens. The unchecked
  // style carries no check mark colors at all.
  val checkMarkColors = MarketStateColors {
    disabled(
        MarketColor(stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueIconColor)
    )
    errorPressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueIconColor)
    )
    error(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueIconColor)
    )
    pressed(
        MarketColor(stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueIconColor)
    )
    normal(
        MarketColor(stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueIconColor)
    )
  }

  // The two backgrounds stay as separate fields, each holding its own state colors, next to the
  // check mark colors.
  return MarketCheckboxStyle(
      width = width,
      height = height,
      uncheckedBackground = unchecked,
      checkedBackground = checked,
      checkedIconColors = checkMarkColors
  )
}
