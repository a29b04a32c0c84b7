/*
 * Turns stylesheet tokens into the style of a choice button for one of three sizes.
 * mapChoiceButtonStyle picks typographies by size, builds label and background state colors keyed
 * on Android view states, and wraps the background in a RectangleStyle with a transparent border.
 * The layout part comes from mapChoiceButtonLayoutStyle. That function asks five private helpers
 * for the minimum height, width-to-height ratio, padding and spacing, each chosen by a when over
 * Size. Nothing is cached, so each call reads the tokens afresh.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ChoiceButton.Size
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonPlacementStrategy
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  size: Size
): MarketChoiceButtonStyle {
  val typography = stylesheet.typographies
  // MEDIUM and LARGE share semibold30 and paragraph30, so their text looks the same unless these
  // branches change. SMALL uses the 20 variants.
  val selectedTypography = when (size) {
    Size.SMALL -> typography.semibold20
    Size.MEDIUM -> typography.semibold30
    Size.LARGE -> typography.semibold30
  }
  val unselectedTypography = when (size) {
    Size.SMALL -> typography.paragraph20
    Size.MEDIUM -> typography.paragraph30
    Size.LARGE -> typography.paragraph30
  }

  // The selected entries come first, each pairing state_selected with disabled, pressed or
  // hovered, followed by the plain selected entry. The unselected entries follow in the same order
  // without the selected attribute, ending with an entry that has no states as the fallback. If
  // entries are matched first to last, as Android state lists are, moving an unselected entry
  // above the selected ones would make it win for selected buttons too.
  val labelColors = MarketStateColors {
    val tokens = stylesheet.colorTokens
    // By Android state-list convention, a negated attribute means the state must be absent, which
    // here is a button that is not enabled.
    add(
        MarketColor(tokens.choiceButtonSelectedValueDisabledStateLabelColor),
        -android.R.attr.state_enabled,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValuePressedStateLabelColor),
        android.R.attr.state_pressed,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValueHoverStateLabelColor),
        android.R.attr.state_hovered,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValueNormalStateLabelColor),
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValueDisabledStateLabelColor),
        -android.R.attr.state_enabled
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValuePressedStateLabelColor),
        android.R.attr.state_pressed
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValueHoverStateLabelColor),
        android.R.attr.state_hovered
    )
    add(MarketColor(tokens.choiceButtonUnselectedValueNormalStateLabelColor))
  }

  // Uses the same states and order as the label colors, with background tokens in place of label
  // tokens.
  val backgroundColors = MarketStateColors {
    val tokens = stylesheet.colorTokens
    add(
        MarketColor(tokens.choiceButtonSelectedValueDisabledStateBackgroundColor),
        -android.R.attr.state_enabled,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValuePressedStateBackgroundColor),
        android.R.attr.state_pressed,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValueHoverStateBackgroundColor),
        android.R.attr.state_hovered,
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonSelectedValueNormalStateBackgroundColor),
        android.R.attr.state_selected
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValueDisabledStateBackgroundColor),
        -android.R.attr.state_enabled
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValuePressedStateBackgroundColor),
        android.R.attr.state_pressed
    )
    add(
        MarketColor(tokens.choiceButtonUnselectedValueHoverStateBackgroundColor),
        android.R.attr.state_hovered
    )
    add(MarketColor(tokens.choiceButtonUnselectedValueNormalStateBackgroundColor))
  }

  // The selected typography serves as the main text style with its alignment forced to Start, and
  // the unselected typography becomes the side text style. Text is never transformed, and the
  // primary text is limited to one line.
  return MarketChoiceButtonStyle(
      textStyle = selectedTypography.copy(
          textAlign = MarketTextAlignment.Start
      ),
      sideTextStyle = unselectedTypography,
      textStateColors = labelColors,
      textTransform = MarketTextTransform.NONE,
      background = RectangleStyle(
          color = backgroundColors,
          borderColor = MarketStateColors(MarketColor.TRANSPARENT),
          borderRadius = stylesheet.dimenTokens.choiceButtonBorderRadius.mdp
      ),
      layoutStyle = mapChoiceButtonLayoutStyle(stylesheet.dimenTokens, size),
      primaryTextMaxLines = 1
  )
}

/**
 * Reads the general buttonSize minimum height tokens rather than choice button tokens.
 */
private fun buttonMinHeight(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): DimenModel {
  return when (size) {
    Size.SMALL -> dimensions.buttonSmallSizeMinimumHeight
    Size.MEDIUM -> dimensions.buttonMediumSizeMinimumHeight
    Size.LARGE -> dimensions.buttonLargeSizeMinimumHeight
  }.mdp
}

/**
 * The multiplier tokens are raw factors. fromScalingFactor wraps them as a MarketScale for
 * minWidthToHeight, the minimum width expressed relative to the minimum height.
 */
private fun buttonMinWidthToHeightRatio(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): MarketScale {
  val scale = when (size) {
    Size.SMALL -> dimensions.buttonSmallSizeMinimumWidthMultiplier
    Size.MEDIUM -> dimensions.buttonMediumSizeMinimumWidthMultiplier
    Size.LARGE -> dimensions.buttonLargeSizeMinimumWidthMultiplier
  }

  return MarketScale.fromScalingFactor(scale)
}

/**
 * Horizontal padding, vertical padding and content spacing each pick one choice button token per
 * size and convert it with mdp.
 */
private fun buttonHorizontalPadding(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): DimenModel {
  return when (size) {
    Size.SMALL -> dimensions.choiceButtonSmallSizeHorizontalPadding
    Size.MEDIUM -> dimensions.choiceButtonMediumSizeHorizontalPadding
    Size.LARGE -> dimensions.choiceButtonLargeSizeHorizontalPadding
  }.mdp
}

/**
 * SMALL takes the fixed number 9 instead of a token, so it does not follow stylesheet changes. The
 * other sizes read their tokens, and mdp converts whichever value the when yields.
 */
private fun buttonVerticalPadding(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): DimenModel {
  return when (size) {
    Size.SMALL -> 9
    Size.MEDIUM -> dimensions.choiceButtonMediumSizeVerticalPadding
    Size.LARGE -> dimensions.choiceButtonLargeSizeVerticalPadding
  }.mdp
}

private fun buttonContentSpacing(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): DimenModel {
  return when (size) {
    Size.SMALL -> dimensions.choiceButtonSmallSizeContentSpacing
    Size.MEDIUM -> dimensions.choiceButtonMediumSizeContentSpacing
    Size.LARGE -> dimensions.choiceButtonLargeSizeContentSpacing
  }.mdp
}

/**
 * Unlike the private helpers, this is visible across the module, and it needs only the dimension
 * tokens, not a whole stylesheet. Placement is FIT whatever the size.
 */
internal fun mapChoiceButtonLayoutStyle(
  dimensions: MarketStyleDictionary.Dimensions,
  size: Size
): MarketChoiceButtonLayoutStyle {
  return MarketChoiceButtonLayoutStyle(
      minHeight = buttonMinHeight(dimensions, size),
      minWidthToHeight = buttonMinWidthToHeightRatio(dimensions, size),
      verticalPadding = buttonVerticalPadding(dimensions, size),
      horizontalPadding = buttonHorizontalPadding(dimensions, size),
      contentSpacing = buttonContentSpacing(dimensions, size),
      placementStrategy = MarketChoiceButtonPlacementStrategy.FIT
  )
}
