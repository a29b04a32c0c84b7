/*
 * Builds the style for blade overlays: a full-height panel placed at the top that slides in from
 * the END edge without fading. Its width, and the padding on each of its four sides, come from
 * wide-viewport blade tokens. Its start corners are rounded by 12 mdp. Enter and exit both take
 * 400 ms on one shared easing curve. The extension function in this file rewrites any overlay
 * style so that the width in its default layout and in every breakpoint becomes a percentage of
 * the given width, and it leaves every other field unchanged.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * There are no breakpoints, so the fixed token width is the only width unless the caller passes
 * the result through updateToWidthPercentage.
 */
fun mapBladeOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // These are the two control points of a cubic Bezier, the well-known fast-out-slow-in curve. It
  // is held in one value so the enter and exit animations cannot drift apart.
  val fastOutSlowInEasing = CubicBezierPoints(0.4f, 0.0f, 0.2f, 1.0f)
  // FourDimenModel.absolute takes the padding as left, top, right, bottom. Absolute sides stay
  // where they are even when the panel's appear direction is relative.
  return MarketModalOverlayStyle(
    breakpoints = persistentListOf(),
    // Blade layouts don't have width breakpoints.
    defaultLayout = MarketModalOverlayLayoutStyle(
      margins = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.absolute(
        sheet.dimenTokens.modalBladeWideViewportPaddingLeftSize.mdp,
        sheet.dimenTokens.modalBladeWideViewportPaddingTopSize.mdp,
        sheet.dimenTokens.modalBladeWideViewportPaddingRightSize.mdp,
        sheet.dimenTokens.modalBladeWideViewportPaddingBottomSize.mdp
      ),
      animation = ModalAnimation(
        appearDirection = OverlayAppearDirection.END,
        fadeInOut = false,
        enterAnimation = MarketAnimation(
          easing = fastOutSlowInEasing,
          // 400 ms
          duration = 400
        ),
        exitAnimation = MarketAnimation(
          easing = fastOutSlowInEasing,
          // 400 ms
          duration = 400
        )
      ),
      width = ModalWidth.Fixed(sheet.dimenTokens.modalBladeWideViewportWidthSize.mdp),
      forceFullHeight = true,
      background = RectangleStyle(
        shape = MarketRoundedCornerShape(topStart = 12.mdp, bottomStart = 12.mdp),
        color = MarketStateColors(MarketColor(sheet.colorTokens.modalBladeBackgroundColor))
      )
    ),
    yPlacement = OverlayStartYPlacement.TOP,
  )
}

/**
 * Returns a copy and leaves the receiver untouched. widthPercentage is passed through as given,
 * with no range check or clamping here.
 */
fun MarketModalOverlayStyle.updateToWidthPercentage(widthPercentage: Float): MarketModalOverlayStyle {
  // Only the width is replaced; padding, animation, background and height settings of the default
  // layout are kept.
  val defaultLayoutStyle = this.defaultLayout.copy(
    width = ModalWidth.PercentageOfGivenWidth(widthPercentage),
  )
  // Each pair is destructured so its threshold key stays as it was and only its layout's width
  // changes. The order is kept too. An empty list, as in mapBladeOverlayStyle's result, maps to an
  // empty persistent list.
  val breakpointStyles = this.breakpoints.map { (dimenModel, style) ->
    dimenModel to style.copy(
      width = ModalWidth.PercentageOfGivenWidth(widthPercentage)
    )

  }.toPersistentList()
  // Both the default layout and the breakpoints are replaced in one copy, so yPlacement and any
  // other top-level fields carry over unchanged.
  return this.copy(breakpoints = breakpointStyles, defaultLayout = defaultLayoutStyle)
}
