/*
 * Builds the style for full-screen modals that slide up from the bottom without fading, fill the
 * width and are forced to full height. The default layout uses the narrow-viewport padding tokens.
 * One breakpoint, keyed by the regular horizontal size-class threshold token, uses the
 * medium-viewport padding tokens instead. The two layouts share the same animation instances and
 * the same core surface background color, so padding is the only thing that changes across the
 * threshold.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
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

fun mapFullModalOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // Built once and passed to both layouts, so the enter timing is the same on either side of the
  // breakpoint.
  val jiggableOpeningAnimation = MarketAnimation(
    easing = sheet.animationTokens.modalFullAnimationEnterTransitionEasing.bezierPoints,
    duration = sheet.animationTokens.modalFullAnimationEnterTransitionDuration
  )

  // Shared the same way as the opening animation; editing these tokens changes the exit of both
  // layouts at once.
  val closingAnimation = MarketAnimation(
    easing = sheet.animationTokens.modalFullAnimationExitTransitionEasing.bezierPoints,
    duration = sheet.animationTokens.modalFullAnimationExitTransitionDuration
  )

  // The breakpoint layout repeats every field of the default layout except padding. A change to
  // width, height, background or animation must therefore be made in both layouts, or the modal
  // will look different above the threshold.
  return MarketModalOverlayStyle(
    yPlacement = OverlayStartYPlacement.TOP,
    defaultLayout = MarketModalOverlayLayoutStyle(
      margins = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.of(
        horizontal = sheet.dimenTokens.modalFullNarrowViewportHorizontalPaddingSize.mdp,
        vertical = sheet.dimenTokens.modalFullNarrowViewportVerticalPaddingSize.mdp
      ),
      width = ModalWidth.Fill,
      forceFullHeight = true,
      background = RectangleStyle(
        color = MarketStateColors(MarketColor(sheet.colorTokens.coreSurface20Color))
      ),
      animation = ModalAnimation(
        fadeInOut = false,
        appearDirection = OverlayAppearDirection.BOTTOM,
        enterAnimation = jiggableOpeningAnimation,
        exitAnimation = closingAnimation
      )
    ),
    breakpoints = persistentListOf(
      sheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalOverlayLayoutStyle(
        margins = FourDimenModel.of(0.mdp),
        padding = FourDimenModel.of(
          horizontal = sheet.dimenTokens.modalFullMediumViewportHorizontalPaddingSize.mdp,
          vertical = sheet.dimenTokens.modalFullMediumViewportVerticalPaddingSize.mdp
        ),
        width = ModalWidth.Fill,
        forceFullHeight = true,
        // Same background as the default layout
        background = RectangleStyle(
          color = MarketStateColors(MarketColor(sheet.colorTokens.coreSurface20Color))
        ),
        animation = ModalAnimation(
          fadeInOut = false,
          appearDirection = OverlayAppearDirection.BOTTOM,
          enterAnimation = jiggableOpeningAnimation,
          exitAnimation = closingAnimation
        )
      )
    )
  )
}
