package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Reuses the shared field style for the input itself. Only the icons and the dropdown are set
 * here. Both icons are fixed at 16 mdp wide.
 */
fun mapSelectFieldStyle(stylesheet: MarketStylesheet): MarketSelectFieldStyle {
  // In the dropdown, spacing200 serves as both the header's bottom inset and the spacing between
  // its elements. The search field sits spacing100 below the header. The popover type comes from
  // PopoverDefaults, so it follows the same stylesheet.
  return MarketSelectFieldStyle(
    fieldStyle = mapFieldStyle(stylesheet),
    leftIconStyle = MarketSelectFieldStyle.LeftIconStyle(marginBefore = 16.mdp),
    expandIconStyle = MarketSelectFieldStyle.ExpandIconStyle(
      marginBefore = 16.mdp,
      colors = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.coreFill20Color),
        disabled = MarketColor(stylesheet.colorTokens.coreFill30Color),
      ),
    ),
    dropdownStyle = MarketSelectFieldStyle.DropdownStyle(
      headerLabelStyle = MarketLabelStyle(
        textStyle = stylesheet.typographies.heading30,
        textColor = MarketStateColors(
          normal = stylesheet.colors.text10,
        ),
      ),
      headerPadding = FourDimenModel.relative(bottom = stylesheet.spacings.spacing200),
      headerHorizontalSpacing = stylesheet.spacings.spacing200,
      searchPadding = FourDimenModel.relative(top = stylesheet.spacings.spacing100),
      popoverType = PopoverDefaults.type(stylesheet),
    )
  )
}
