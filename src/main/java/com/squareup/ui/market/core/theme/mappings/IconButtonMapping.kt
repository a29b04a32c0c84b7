/*
 * Builds a MarketIconButtonStyle from the stylesheet's color and dimension tokens and the caller's
 * variant, rank and size inputs. mapIconButtonStyle picks the icon and background state colors
 * with a nested choice on variant and then rank. It passes the size to a private extension on
 * IconButton.Size, which returns the minimum height, width scale and padding. It then combines
 * those with a radial activity indicator tinted in the normal-state icon color. Nothing is stored
 * between calls, and each result is built only from the two arguments.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.mdp

/**
 * Maps the stylesheet's specifications for a [MarketIconButtonStyle] to a [MarketIconButtonStyle]
 * object, given the [inputs].
 */
internal fun mapIconButtonStyle(
  stylesheet: MarketStylesheet,
  inputs: IconButtonStyleInputs
): MarketIconButtonStyle {
  // Fixed activity-indicator diameter of 18 mdp, taken from no token, so the spinner stays the
  // same size for SMALL, MEDIUM and LARGE buttons.
  val iconSize = 18.mdp
  // Despite its name, this value is passed below as the indicator's strokeWidth, giving a 3 mdp
  // ring.
  val progressIndicatorRadius = 3.mdp

  // These three vals are declared without initializers, so Kotlin's definite-assignment check
  // needs every variant and rank branch below to assign all of them. Adding an enum entry, or a
  // branch that skips one of them, fails to compile rather than leaving a value unset.
  val state: MarketStateColors
  val iconColor: MarketColor
  val background: RectangleStyle
  // The outer choice is variant and the inner one is rank, giving six combinations (two variants
  // times three ranks), each with its own set of tokens.
  when (inputs.variant) {
    IconButton.Variant.NORMAL -> {
      when (inputs.rank) {
        IconButton.Rank.PRIMARY -> {
          // MarketStateColors takes its colors by position: normal, disabled, pressed, then focus.
          // Swapping two arguments would silently show the wrong color in that interaction state.
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankFocusStateIconColor)
          )
          // Only the normal-state icon color is kept separately. It later tints the activity
          // indicator's loading, success and error states, so the indicator does not follow the
          // pressed or disabled colors.
          iconColor = MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankNormalStateIconColor)
          // The background keeps the same normal, disabled, pressed, focus order. Its corner
          // radius comes from one shared token, so only the colors differ between ranks and
          // variants.
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonPrimaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
        // Same structure as PRIMARY, reading the secondary-rank icon and background tokens.
        IconButton.Rank.SECONDARY -> {
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankFocusStateIconColor)
          )
          iconColor =
            MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankNormalStateIconColor)
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonSecondaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
        // Tertiary rank, again with four icon colors, one normal icon color for the indicator and
        // four background colors.
        IconButton.Rank.TERTIARY -> {
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankFocusStateIconColor)
          )
          iconColor = MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankNormalStateIconColor)
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonTertiaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
      }
    }
    // Destructive variant, with the same three ranks and the same state order as the normal
    // variant.
    IconButton.Variant.DESTRUCTIVE -> {
      when (inputs.rank) {
        IconButton.Rank.PRIMARY -> {
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.buttonDestructiveVariantPrimaryRankFocusStateLabelColor)
          )
          // As in the normal variant, the indicator tint is the normal-state icon color for this
          // variant and rank.
          iconColor = MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankNormalStateIconColor)
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
        // Destructive secondary rank, filled from its own tokens in the same normal, disabled,
        // pressed, focus order.
        IconButton.Rank.SECONDARY -> {
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.buttonDestructiveVariantSecondaryRankFocusStateLabelColor)
          )
          iconColor =
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankNormalStateIconColor)
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
        // Destructive tertiary rank, the last of the six combinations, ending the branches that
        // must assign state, iconColor and background.
        IconButton.Rank.TERTIARY -> {
          state = MarketStateColors(
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankNormalStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankDisabledStateIconColor),
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankPressedStateIconColor),
            MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankFocusStateLabelColor)
          )
          iconColor =
            MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankNormalStateIconColor)
          background = RectangleStyle(
            color = MarketStateColors(
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.iconButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor),
              MarketColor(stylesheet.colorTokens.buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor)
            ),
            borderRadius = stylesheet.dimenTokens.iconButtonBorderRadius.mdp
          )
        }
      }
    }
  }
  // Destructuring takes the components of IconButtonLayoutStyle by position, not by name:
  // minHeight, then widthScale, then padding. The local names here differ from those, so
  // reordering the class's properties would swap these values without a compile error.
  val (size, horizontalScaling, paddingWidth) = inputs.size.dependentProperties(
    stylesheet.dimenTokens
  )
  // The result pairs the chosen state colors with the size-dependent layout. The field named
  // iconColor receives the full state set, while the single iconColor local only tints the
  // indicator.
  return MarketIconButtonStyle(
    iconColor = state,
    background = background,
    minHeight = size,
    widthToHeight = horizontalScaling,
    padding = paddingWidth,
    contentSpacing = stylesheet.dimenTokens.iconButtonMediumSizeHorizontalSpacingSize.mdp,
    activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
      diameter = iconSize,
      loadingTintColor = iconColor,
      successTintColor = iconColor,
      errorTintColor = iconColor,
      strokeWidth = progressIndicatorRadius,
      determinateUnfilledColor = MarketColor(stylesheet.colorTokens.coreFill40Color)
    )
  )
}

// The layout properties are different depending on the size of button.
private fun IconButton.Size.dependentProperties(
  dimensions: MarketStyleDictionary.Dimensions
): IconButtonLayoutStyle {
  // This when is an expression over the enum, so it must cover every size. A new Size entry will
  // not compile until it gets a branch here.
  return when (this) {
    // Each size reads its own three tokens. The width multiplier is converted with
    // MarketScale.fromScalingFactor, and the height and padding are converted to mdp.
    IconButton.Size.SMALL ->
      IconButtonLayoutStyle(
        minHeight = dimensions.iconButtonSmallSizeMinimumHeight.mdp,
        widthScale = MarketScale.fromScalingFactor(dimensions.iconButtonSmallSizeWidthMultiplier),
        padding = dimensions.iconButtonSmallSizePaddingSize.mdp
      )
    // MEDIUM follows the same pattern with the medium-size tokens. Its horizontal spacing token is
    // also the one used for contentSpacing for every size.
    IconButton.Size.MEDIUM ->
      IconButtonLayoutStyle(
        minHeight = dimensions.iconButtonMediumSizeMinimumHeight.mdp,
        widthScale = MarketScale.fromScalingFactor(dimensions.iconButtonMediumSizeWidthMultiplier),
        padding = dimensions.iconButtonMediumSizePaddingSize.mdp
      )
    // LARGE reads the large-size height, width multiplier and padding tokens in the same order as
    // the other two sizes.
    IconButton.Size.LARGE ->
      IconButtonLayoutStyle(
        minHeight = dimensions.iconButtonLargeSizeMinimumHeight.mdp,
        widthScale = MarketScale.fromScalingFactor(dimensions.iconButtonLargeSizeWidthMultiplier),
        padding = dimensions.iconButtonLargeSizePaddingSize.mdp
      )
  }
}
