/*
 * Builds the visual style for a market button from the stylesheet's color, dimension and
 * typography tokens, given a size, rank and variant. mapButtonStyle reads the three inputs and
 * picks one of six rank and variant branches. Each branch builds its own label colors, loading
 * indicator colors and background colors. Every branch calls the same two local helpers for text
 * and layout, and those helpers read the size and rank that mapButtonStyle captured. The private
 * Size and Rank extensions at the end turn size tokens, and size and rank tokens together, into
 * dimensions for the layout.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button.Rank
import com.squareup.ui.market.core.components.properties.Button.Rank.PRIMARY
import com.squareup.ui.market.core.components.properties.Button.Rank.SECONDARY
import com.squareup.ui.market.core.components.properties.Button.Rank.TERTIARY
import com.squareup.ui.market.core.components.properties.Button.Size
import com.squareup.ui.market.core.components.properties.Button.Size.LARGE
import com.squareup.ui.market.core.components.properties.Button.Size.MEDIUM
import com.squareup.ui.market.core.components.properties.Button.Size.SMALL
import com.squareup.ui.market.core.components.properties.Button.Variant.DESTRUCTIVE
import com.squareup.ui.market.core.components.properties.Button.Variant.NORMAL
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * The body runs inside with(stylesheet), so colorTokens, dimenTokens and typographies come from
 * that stylesheet. The outer when on rank is the last expression, so its value is the returned
 * style. There is no else branch, so every Rank and Variant constant must have a case here for the
 * code to compile.
 */
fun mapButtonStyle(stylesheet: MarketStylesheet, inputs: ButtonStyleInputs): MarketButtonStyle = with(stylesheet) {
  // The destructuring is positional. It binds the first, second and third components of
  // ButtonStyleInputs in their declared order, whatever they are named, so reordering that type's
  // components would silently swap size, rank and variant here.
  val (size, rank, variant) = inputs

  // A local extension that captures size and rank from the enclosing call. Each branch calls it
  // once, so layout never depends on variant: two buttons differing only by NORMAL or DESTRUCTIVE
  // get the same minimum sizes, paddings and spacing. Padding is looked up by rank and size
  // together, while height, width ratio and spacing depend on size alone.
  fun MarketStylesheet.mapButtonLayoutStyle(): ButtonLayoutStyle =
    ButtonLayoutStyle(
      minHeight = size.resolveMinHeight(dimenTokens),
      minWidthToHeight = size.resolveMinWidthToHeigtRatio(dimenTokens),
      verticalPadding = rank.resolveVerticalPadding(dimenTokens, size),
      horizontalPadding = rank.resolveHorizontalPadding(dimenTokens, size),
      contentSpacing = size.resolveContentSpacing(dimenTokens)
    )

  // Chooses the base typography by size and then overrides only fontSize through copy, so weight
  // and the other attributes come from the base style. MEDIUM and LARGE share semibold30 as a base
  // and differ only in the font size token.
  fun MarketStylesheet.mapButtonTextStyle(): MarketTextStyle {
    val baseTextStyle = when (size) {
      SMALL -> typographies.semibold20
      MEDIUM -> typographies.semibold30
      LARGE -> typographies.semibold30
    }.copy(
      fontSize = when (size) {
        // Font sizes are wrapped with msp, while every layout dimension in this code goes through
        // mdp. A new text token added here should follow that same split.
        SMALL -> MarketFontSize(dimenTokens.buttonSmallSizeTextSize.msp)
        MEDIUM -> MarketFontSize(dimenTokens.buttonMediumSizeTextSize.msp)
        LARGE -> MarketFontSize(dimenTokens.buttonLargeSizeTextSize.msp)
      }
    )
    return baseTextStyle
  }

  // Size and stroke width shared by every loading indicator
  val indicatorSize = 18.mdp
  val indicatorStrokeWidth = 3.mdp

  // Each of the six branches repeats the same shape: one label color set, used for both icon and
  // text, a radial indicator, and a rectangle background with the shared buttonBorderRadius. Only
  // the color tokens change from branch to branch, so a change to the shape must be made in all
  // six.
  when (rank) {
    Rank.PRIMARY ->
      when (variant) {
        NORMAL -> {
          // One MarketStateColors instance feeds both iconStateColors and textStateColors, so icon
          // and label always take the same color in every state: normal, pressed, focused, hovered
          // and disabled.
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonNormalVariantPrimaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonNormalVariantPrimaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonNormalVariantPrimaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonNormalVariantPrimaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonNormalVariantPrimaryRankDisabledStateLabelColor)
          )
          // The indicator arguments are positional: indicatorSize, three identical colors,
          // indicatorStrokeWidth, then a last color. For PRIMARY, the three colors are
          // coreTextWhiteColor. The last color is coreFill40Color in every branch.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreTextWhiteColor),
              MarketColor(colorTokens.coreTextWhiteColor),
              MarketColor(colorTokens.coreTextWhiteColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonNormalVariantPrimaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonNormalVariantPrimaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonNormalVariantPrimaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonNormalVariantPrimaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonNormalVariantPrimaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
        // Mirrors the NORMAL primary branch with the destructive primary label and background
        // tokens. The indicator keeps coreTextWhiteColor, unlike the secondary and tertiary
        // destructive branches, which use coreCriticalTextColor.
        DESTRUCTIVE -> {
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankDisabledStateLabelColor)
          )
          // Text style and layout come from the same helpers as every other branch, so this style
          // differs from the normal primary one only in its label and background colors.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreTextWhiteColor),
              MarketColor(colorTokens.coreTextWhiteColor),
              MarketColor(colorTokens.coreTextWhiteColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonDestructiveVariantPrimaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
      }
    // Secondary branches use the secondary-rank label and background tokens. The indicator colors
    // also change with variant here, unlike primary.
    Rank.SECONDARY ->
      when (variant) {
        NORMAL -> {
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonNormalVariantSecondaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonNormalVariantSecondaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonNormalVariantSecondaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonNormalVariantSecondaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonNormalVariantSecondaryRankDisabledStateLabelColor)
          )
          // The three repeated indicator colors are coreEmphasisTextColor for a normal secondary
          // button. The tertiary normal branch uses the same value.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreEmphasisTextColor),
              MarketColor(colorTokens.coreEmphasisTextColor),
              MarketColor(colorTokens.coreEmphasisTextColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonNormalVariantSecondaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonNormalVariantSecondaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonNormalVariantSecondaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonNormalVariantSecondaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonNormalVariantSecondaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
        // Destructive secondary buttons use the destructive secondary tokens for labels and
        // background.
        DESTRUCTIVE -> {
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankDisabledStateLabelColor)
          )
          // The three indicator colors switch to coreCriticalTextColor here, matching the tertiary
          // destructive branch. The last color stays coreFill40Color.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreCriticalTextColor),
              MarketColor(colorTokens.coreCriticalTextColor),
              MarketColor(colorTokens.coreCriticalTextColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
      }
    // Tertiary branches follow the secondary pattern for indicator colors, with emphasis for
    // NORMAL and critical for DESTRUCTIVE. Label and background come from the tertiary-rank
    // tokens.
    Rank.TERTIARY ->
      when (variant) {
        NORMAL -> {
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonNormalVariantTertiaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonNormalVariantTertiaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonNormalVariantTertiaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonNormalVariantTertiaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonNormalVariantTertiaryRankDisabledStateLabelColor)
          )
          // The same coreEmphasisTextColor indicator as the secondary normal branch. Only the
          // label and background tokens set the two apart.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreEmphasisTextColor),
              MarketColor(colorTokens.coreEmphasisTextColor),
              MarketColor(colorTokens.coreEmphasisTextColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonNormalVariantTertiaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonNormalVariantTertiaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonNormalVariantTertiaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonNormalVariantTertiaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonNormalVariantTertiaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
        // Destructive tertiary buttons draw labels and background from the destructive tertiary
        // tokens.
        DESTRUCTIVE -> {
          val labelColor = MarketStateColors(
            normal = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankNormalStateLabelColor),
            pressed = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankPressedStateLabelColor),
            focused = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankFocusStateLabelColor),
            hovered = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankHoverStateLabelColor),
            disabled = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankDisabledStateLabelColor)
          )
          // Identical in shape to the destructive secondary style. The border radius token is the
          // same one used by every rank and variant.
          MarketButtonStyle(
            textStyle = mapButtonTextStyle(),
            iconStateColors = labelColor,
            textStateColors = labelColor,
            activityIndicatorStyle = MarketRadialActivityIndicatorStyle(
              indicatorSize,
              MarketColor(colorTokens.coreCriticalTextColor),
              MarketColor(colorTokens.coreCriticalTextColor),
              MarketColor(colorTokens.coreCriticalTextColor),
              indicatorStrokeWidth,
              MarketColor(colorTokens.coreFill40Color)
            ),
            background = RectangleStyle(
              color = MarketStateColors(
                normal = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor),
                pressed = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor),
                focused = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor),
                disabled = MarketColor(colorTokens.buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor)
              ),
              borderRadius = dimenTokens.buttonBorderRadius.mdp
            ),
            layoutStyle = mapButtonLayoutStyle()
          )
        }
      }
  }
}

/**
 * Picks the minimum height token for this size and applies mdp once to the chosen value. For
 * example, MEDIUM yields buttonMediumSizeMinimumHeight in mdp units.
 */
private fun Size.resolveMinHeight(dimenTokens: MarketStyleDictionary.Dimensions): DimenModel =
  when (this) {
    SMALL -> dimenTokens.buttonSmallSizeMinimumHeight
    MEDIUM -> dimenTokens.buttonMediumSizeMinimumHeight
    LARGE -> dimenTokens.buttonLargeSizeMinimumHeight
  }.mdp

/**
 * Chooses the minimum width multiplier token for this size and wraps it with
 * MarketScale.fromScalingFactor. This value is stored as minWidthToHeight alongside minHeight in
 * the layout style.
 */
private fun Size.resolveMinWidthToHeigtRatio(dimenTokens: MarketStyleDictionary.Dimensions): MarketScale =
  MarketScale.fromScalingFactor(
    when (this) {
      SMALL -> dimenTokens.buttonSmallSizeMinimumWidthMultiplier
      MEDIUM -> dimenTokens.buttonMediumSizeMinimumWidthMultiplier
      LARGE -> dimenTokens.buttonLargeSizeMinimumWidthMultiplier
    }
  )

/**
 * Content spacing depends only on size. The mdp conversion happens after the when, so each branch
 * returns a raw token.
 */
private fun Size.resolveContentSpacing(dimenTokens: MarketStyleDictionary.Dimensions): DimenModel =
  when (this) {
    SMALL -> dimenTokens.buttonSmallSizeContentSpacing
    MEDIUM -> dimenTokens.buttonMediumSizeContentSpacing
    LARGE -> dimenTokens.buttonLargeSizeContentSpacing
  }.mdp

/**
 * Padding depends on both inputs: the outer when picks the size row and the inner when picks the
 * receiver rank's column, for nine tokens in all. For example, a SECONDARY rank with forSize
 * MEDIUM resolves to buttonMediumSizeSecondaryRankVerticalPadding, which is then converted with
 * mdp.
 */
private fun Rank.resolveVerticalPadding(dimenTokens: MarketStyleDictionary.Dimensions, forSize: Size): DimenModel =
  when (forSize) {
    SMALL ->
      when (this) {
        PRIMARY -> dimenTokens.buttonSmallSizePrimaryRankVerticalPadding
        SECONDARY -> dimenTokens.buttonSmallSizeSecondaryRankVerticalPadding
        TERTIARY -> dimenTokens.buttonSmallSizeTertiaryRankVerticalPadding
      }
    MEDIUM ->
      when (this) {
        PRIMARY -> dimenTokens.buttonMediumSizePrimaryRankVerticalPadding
        SECONDARY -> dimenTokens.buttonMediumSizeSecondaryRankVerticalPadding
        TERTIARY -> dimenTokens.buttonMediumSizeTertiaryRankVerticalPadding
      }
    LARGE ->
      when (this) {
        PRIMARY -> dimenTokens.buttonLargeSizePrimaryRankVerticalPadding
        SECONDARY -> dimenTokens.buttonLargeSizeSecondaryRankVerticalPadding
        TERTIARY -> dimenTokens.buttonLargeSizeTertiaryRankVerticalPadding
      }
  }.mdp

/**
 * Same size-then-rank lookup as the vertical padding, over the nine horizontal padding tokens. For
 * example, TERTIARY with forSize SMALL gives buttonSmallSizeTertiaryRankHorizontalPadding in mdp
 * units.
 */
private fun Rank.resolveHorizontalPadding(dimenTokens: MarketStyleDictionary.Dimensions, forSize: Size): DimenModel =
  when (forSize) {
    SMALL ->
      when (this) {
        PRIMARY -> dimenTokens.buttonSmallSizePrimaryRankHorizontalPadding
        SECONDARY -> dimenTokens.buttonSmallSizeSecondaryRankHorizontalPadding
        TERTIARY -> dimenTokens.buttonSmallSizeTertiaryRankHorizontalPadding
      }
    MEDIUM ->
      when (this) {
        PRIMARY -> dimenTokens.buttonMediumSizePrimaryRankHorizontalPadding
        SECONDARY -> dimenTokens.buttonMediumSizeSecondaryRankHorizontalPadding
        TERTIARY -> dimenTokens.buttonMediumSizeTertiaryRankHorizontalPadding
      }
    LARGE ->
      when (this) {
        PRIMARY -> dimenTokens.buttonLargeSizePrimaryRankHorizontalPadding
        SECONDARY -> dimenTokens.buttonLargeSizeSecondaryRankHorizontalPadding
        TERTIARY -> dimenTokens.buttonLargeSizeTertiaryRankHorizontalPadding
      }
  }.mdp
