/*
 * Builds a search field style for the requested size. Border colors are borrowed from the general
 * field style, while border widths and corner radius come from search tokens. The size input
 * selects content padding, tag spacing, tag padding and minimum height from either the normal-size
 * tokens (MEDIUM) or the large-size tokens (LARGE). Text styles and colors are the same for both
 * sizes.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.SearchField
import com.squareup.ui.market.core.components.properties.SearchField.Size.LARGE
import com.squareup.ui.market.core.components.properties.SearchField.Size.MEDIUM
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType.PARAGRAPH_20
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps [SearchField] style [MarketSearchFieldStyle] based on market stylesheet and [inputs]
 */
internal fun mapSearchFieldStyle(stylesheet: MarketStylesheet, inputs: SearchFieldStyleInputs) =
  with(stylesheet) {
    // The general field style is built here only to read its normal and focused border colors, and
    // the rest of it is not used.
    val fieldStyle = mapFieldStyle(stylesheet)
    val fieldNormalStateBackground = RectangleStyle(
      borderColor = fieldStyle.background.normal.borderColor,
      borderWidth = dimenTokens.searchBorderSize.mdp,
      cornerRadius = dimenTokens.searchBorderRadius.mdp
    )
    // Focus uses its own border-size token but the same corner radius, so only border color and
    // width change when the field gains focus.
    val fieldFocusedStateBackground = RectangleStyle(
      borderColor = fieldStyle.background.focused.borderColor,
      borderWidth = dimenTokens.searchFocusedStateBorderSize.mdp,
      cornerRadius = dimenTokens.searchBorderRadius.mdp
    )
    val fieldInputTextStyle = typographies.paragraph20
    // Pairs the normal-state token with the disabled-state token, the same pattern used for the
    // leading and trailing slot colors below.
    val fieldInputTextColor =
      MarketStateColors(
        MarketColor(colorTokens.searchNormalStateInputColor),
        MarketColor(colorTokens.searchDisabledStateInputColor)
      )
    // The hint starts from the PARAGRAPH_20 text style with only its color replaced, while the
    // input text uses typographies.paragraph20 directly.
    val fieldHintStyle =
      textStyles[PARAGRAPH_20].copy(
        textColor = MarketStateColors(MarketColor(colorTokens.searchHintTextColor))
      )

    // These size `when` expressions list MEDIUM and LARGE with no else branch, so a new
    // SearchField size will not compile until each one handles it.
    val contentPadding = when (inputs.size) {
      // MEDIUM reads the "Normal" size tokens, and the horizontal padding reuses the same
      // horizontal-spacing token as the tag container spacing below.
      MEDIUM -> FourDimenModel.of(
        dimenTokens.searchNormalSizeSpacingHorizontal.mdp,
        dimenTokens.searchNormalSizePaddingVertical.mdp
      )
      LARGE -> FourDimenModel.of(
        dimenTokens.searchLargeSizeSpacingHorizontal.mdp,
        dimenTokens.searchLargeSizePaddingVertical.mdp
      )
    }
    // The spacing is the same token as the horizontal content padding for that size, so tag
    // spacing and side padding stay equal.
    val searchFieldSpacing = when (inputs.size) {
      MEDIUM -> dimenTokens.searchNormalSizeSpacingHorizontal
      LARGE -> dimenTokens.searchLargeSizeSpacingHorizontal
    }.mdp
    // Only the end side is set, from the tags right-spacing token, and the other sides are left to
    // FourDimenModel.relative.
    val searchTagContainerPadding = when (inputs.size) {
      MEDIUM -> FourDimenModel.relative(
        end = dimenTokens.searchNormalSizeTagsSpacingRight.mdp
      )
      LARGE -> FourDimenModel.relative(
        end = dimenTokens.searchLargeSizeTagsSpacingRight.mdp
      )
    }
    // The minimum height is picked per size before conversion, like the spacing above.
    val searchFieldMinimumHeight = when (inputs.size) {
      MEDIUM -> dimenTokens.searchNormalSizeMinimumHeight
      LARGE -> dimenTokens.searchLargeSizeMinimumHeight
    }.mdp
    val searchFieldLeadingSlotIconColor = MarketStateColors(
      MarketColor(colorTokens.searchNormalStateLeadingIconColor),
      MarketColor(colorTokens.searchDisabledStateLeadingIconColor)
    )
    val searchFieldTrailingSlotTextColor = MarketStateColors(
      MarketColor(colorTokens.searchNormalStateTrailingIconColor),
      MarketColor(colorTokens.searchDisabledStateTrailingIconColor)
    )

    // The cursor color comes from the stylesheet's text10 color and not from a search token.
    MarketSearchFieldStyle(
      normalStateBackground = fieldNormalStateBackground,
      focusedStateBackground = fieldFocusedStateBackground,
      inputTextStyle = fieldInputTextStyle,
      inputTextColor = fieldInputTextColor,
      inputCursorColor = colors.text10,
      inputHintTextStyle = fieldHintStyle,
      contentPadding = contentPadding,
      tagContainerSpacing = searchFieldSpacing,
      tagContainerPadding = searchTagContainerPadding,
      minimumHeight = searchFieldMinimumHeight,
      leadingSlotIconColor = searchFieldLeadingSlotIconColor,
      trailingSlotTextColor = searchFieldTrailingSlotTextColor,
    )
  }
