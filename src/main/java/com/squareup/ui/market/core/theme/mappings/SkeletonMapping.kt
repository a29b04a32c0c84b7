/*
 * Builds the skeleton loader style from stylesheet tokens combined with per-call
 * SkeletonLoaderInputs. Fill, gradient, animation and default text line heights come from tokens.
 * The header container depends on inputs.contentWidth through mapHeaderContainerStyle, and the row
 * style is looked up in stylesheet.rowStyle by inputs.rowStyleInputs. Two calls with different
 * inputs can therefore give different header and row styles from the same stylesheet.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

import kotlinx.collections.immutable.persistentListOf

internal fun mapSkeletonLoaderStyle(
  stylesheet: MarketStylesheet,
  inputs: SkeletonLoaderInputs
): MarketSkeletonLoaderStyle {
  // The border radius token is converted with toInt() before mdp, so a fractional value loses its
  // fraction (6.5 becomes 6). The three gradient colors keep token order 1, 2, 3. Easing is
  // assembled from the token's four control point coordinates. The 320 maximum single-line text
  // width is fixed rather than taken from a token.
  return MarketSkeletonLoaderStyle(
    background = RectangleStyle(
      color = MarketStateColors(normal = MarketColor(stylesheet.colorTokens.skeletonLoaderFillColor)),
      borderRadius = stylesheet.dimenTokens.skeletonLoaderBorderRadius.toInt().mdp,
    ),
    gradientColors = persistentListOf(
      MarketColor(stylesheet.colorTokens.skeletonLoaderGradient1Color),
      MarketColor(stylesheet.colorTokens.skeletonLoaderGradient2Color),
      MarketColor(stylesheet.colorTokens.skeletonLoaderGradient3Color)
    ),
    gradientWidthRatio = stylesheet.dimenTokens.skeletonLoaderGradientWidthRatio,
    animation = MarketAnimation(
      easing = CubicBezierPoints(
        x1 = stylesheet.animationTokens.skeletonLoaderAnimationEasing.controlPoint1X,
        y1 = stylesheet.animationTokens.skeletonLoaderAnimationEasing.controlPoint1Y,
        x2 = stylesheet.animationTokens.skeletonLoaderAnimationEasing.controlPoint2X,
        y2 = stylesheet.animationTokens.skeletonLoaderAnimationEasing.controlPoint2Y,
      ),
      duration = stylesheet.animationTokens.skeletonLoaderAnimationDuration
    ),
    // Text placeholders without a line height of their own take the paragraph and heading leading.
    defaultLineHeight = stylesheet.dimenTokens.coreTypeParagraph30Leading.mdp,
    defaultHeaderLineHeight = stylesheet.dimenTokens.coreTypeHeading30Leading.mdp,
    maxSingleLineTextWidth = 320.mdp,
    tableSpacingHorizontal = stylesheet.spacings.spacing200,
    tableSpacingVertical = stylesheet.spacings.spacing200,
    headerContainerStyle = mapHeaderContainerStyle(stylesheet, inputs.contentWidth),
    rowStyle = stylesheet.rowStyle[inputs.rowStyleInputs]
  )
}
