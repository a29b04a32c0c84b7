/*
 * Builds the visual style for an icon choice button from a stylesheet's tokens and a requested
 * size. mapIconChoiceButtonStyle pairs state-dependent icon and background colors with a rounded,
 * borderless rectangle. It hands sizing to mapIconChoiceButtonLayoutStyle, which picks the height
 * and padding tokens for that size. Both functions only read tokens and build new style objects,
 * with nothing cached or shared between calls.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Combines icon colors, background shape and layout into one style. All three read from the same
 * stylesheet, so color and dimension tokens always come from one theme. Only layoutStyle depends
 * on size.
 */
fun mapIconChoiceButtonStyle(
    stylesheet: MarketStylesheet,
    size: IconChoiceButton.Size
): MarketIconChoiceButtonStyle {
  return MarketIconChoiceButtonStyle(
      iconStateColors = MarketStateColors {
        val colorTokens = stylesheet.colorTokens
        add(
            MarketColor(colorTokens.choiceIconButtonSelectedValueDisabledStateIconColor),
            -android.R.attr.state_enabled, android.R.attr.state_selected
        )
        add(
            MarketColor(colorTokens.choiceIconButtonSelectedValuePressedStateIconColor),
            android.R.attr.state_pressed, android.R.attr.state_selected
        )
        add(
            MarketColor(colorTokens.choiceIconButtonSelectedValueHoverStateIconColor),
            android.R.attr.state_hovered, android.R.attr.state_selected
        )
        add(
            MarketColor(colorTokens.choiceIconButtonSelectedValueNormalStateIconColor),
            android.R.attr.state_selected
        )
        add(
            MarketColor(colorTokens.choiceIconButtonUnselectedValueDisabledStateIconColor),
            -android.R.attr.state_enabled
        )
        add(
            MarketColor(colorTokens.choiceIconButtonUnselectedValuePressedStateIconColor),
            android.R.attr.state_pressed
        )
        add(
            MarketColor(colorTokens.choiceIconButtonUnselectedValueHoverStateIconColor),
            android.R.attr.state_hovered
        )
        // This entry lists no states, so it covers whatever is left over, for example an enabled,
        // unpressed, unhovered, unselected button.
        add(MarketColor(colorTokens.choiceIconButtonUnselectedValueNormalStateIconColor))
      },
      background = RectangleStyle(
          color = MarketStateColors {
            // Mirrors the icon list entry for entry, so the background and the icon switch
            // together in every state.
            val colorTokens = stylesheet.colorTokens
            add(
                MarketColor(colorTokens.choiceIconButtonSelectedValueDisabledStateBackgroundColor),
                -android.R.attr.state_enabled, android.R.attr.state_selected
            )
            add(
                MarketColor(colorTokens.choiceIconButtonSelectedValuePressedStateBackgroundColor),
                android.R.attr.state_pressed, android.R.attr.state_selected
            )
            add(
                MarketColor(colorTokens.choiceIconButtonSelectedValueHoverStateBackgroundColor),
                android.R.attr.state_hovered, android.R.attr.state_selected
            )
            add(
                MarketColor(colorTokens.choiceIconButtonSelectedValueNormalStateBackgroundColor),
                android.R.attr.state_selected
            )
            add(
                MarketColor(colorTokens.choiceIconButtonUnselectedValueDisabledStateBackgroundColor),
                -android.R.attr.state_enabled
            )
            add(
                MarketColor(colorTokens.choiceIconButtonUnselectedValuePressedStateBackgroundColor),
                android.R.attr.state_pressed
            )
            add(
                MarketColor(colorTokens.choiceIconButtonUnselectedValueHoverStateBackgroundColor),
                android.R.attr.state_hovered
            )
            add(MarketColor(colorTokens.choiceIconButtonUnselectedValueNormalStateBackgroundColor))
          },
          borderColor = MarketStateColors(MarketColor.TRANSPARENT),
          borderWidth = 0.mdp,
          borderRadius = stylesheet.dimenTokens.choiceIconButtonBorderRadius.mdp
      ),
      layoutStyle = mapIconChoiceButtonLayoutStyle(stylesheet.dimenTokens, size)
  )
}

/**
 * Turns size-indexed dimension tokens into a layout style and needs only the dimension tokens, so
 * it can be called without a full stylesheet.
 */
fun mapIconChoiceButtonLayoutStyle(
  dimensions: MarketStyleDictionary.Dimensions,
  size: IconChoiceButton.Size
): MarketIconChoiceButtonLayoutStyle {
  // Each local helper is an exhaustive when over the three sizes, so adding a Size value stops
  // compilation until a token is chosen here too. Height reuses the general button tokens, while
  // both paddings use icon-choice-button tokens.
  fun buttonMinHeight(): DimenModel = when (size) {
    IconChoiceButton.Size.SMALL -> dimensions.buttonSmallSizeMinimumHeight
    IconChoiceButton.Size.MEDIUM -> dimensions.buttonMediumSizeMinimumHeight
    IconChoiceButton.Size.LARGE -> dimensions.buttonLargeSizeMinimumHeight
  }.mdp

  fun buttonHorizontalPadding(): DimenModel = when (size) {
    IconChoiceButton.Size.SMALL -> dimensions.choiceIconButtonSmallSizeHorizontalPadding
    IconChoiceButton.Size.MEDIUM -> dimensions.choiceIconButtonMediumSizeHorizontalPadding
    IconChoiceButton.Size.LARGE -> dimensions.choiceIconButtonLargeSizeHorizontalPadding
  }.mdp

  fun buttonVerticalPadding(): DimenModel = when (size) {
    IconChoiceButton.Size.SMALL -> dimensions.choiceIconButtonSmallSizeVerticalPadding
    IconChoiceButton.Size.MEDIUM -> dimensions.choiceIconButtonMediumSizeVerticalPadding
    IconChoiceButton.Size.LARGE -> dimensions.choiceIconButtonLargeSizeVerticalPadding
  }.mdp

  // minWidthToHeight comes from a single multiplier token shared by all sizes and wrapped through
  // MarketScale.fromScalingFactor, unlike the size-dependent height and paddings.
  return MarketIconChoiceButtonLayoutStyle(
    minHeight = buttonMinHeight(),

    minWidthToHeight = MarketScale.fromScalingFactor(dimensions.choiceIconButtonMinimumWidthMultipler),

    horizontalPadding = buttonHorizontalPadding(),

    verticalPadding = buttonVerticalPadding()
  )
}
