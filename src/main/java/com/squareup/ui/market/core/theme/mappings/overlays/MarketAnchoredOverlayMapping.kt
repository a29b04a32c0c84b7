/*
 * Builds the style for anchored overlays entirely from stylesheet tokens. The style has one
 * default layout and an empty breakpoint list, so the default layout is the only layout it
 * carries. That layout has zero padding and a fixed width taken from the popover wide-viewport
 * minimum-width token. Its popover background color and corner radius also come from tokens. Its
 * open and close animations reuse the modal dialog enter and exit easing and duration tokens. The
 * placement is left null, and the offset is a fixed 2 mdp rather than a token.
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
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * Reads only the tokens of sheet and returns a newly constructed style, so calling it twice with
 * the same sheet yields equal but separate objects.
 */
fun mapAnchoredOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // Unlike the other fields, the 2 mdp overlay offset is a literal, so changing theme tokens never
  // moves an anchored overlay relative to its anchor.
  return MarketModalOverlayStyle(
    breakpoints = persistentListOf(),
    // Anchored layouts don't have width breakpoints.
    defaultLayout = MarketModalOverlayLayoutStyle(
      defaultPadding = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.of(0.mdp),
      animation = ModalAnimation(
        jiggable = true,
        openAnimation = MarketAnimation(
          easing = sheet.animationTokens.modalDialogAnimationEnterTransitionEasing.bezierPoints,
          durationMillis = sheet.animationTokens.modalDialogAnimationEnterTransitionDuration
        ),
        closeAnimation = MarketAnimation(
          easing = sheet.animationTokens.modalDialogAnimationExitTransitionEasing.bezierPoints,
          durationMillis = sheet.animationTokens.modalDialogAnimationExitTransitionDuration
        )
      ),
      width = ModalWidth.Fixed(sheet.dimenTokens.modalPopoverWideViewportMinWidthSize.mdp),
      squeezeContentOnResize = false,
      visualStyle = RectangleStyle(
        fillColor = MarketStateColors(MarketColor(colorToken = sheet.colorTokens.modalPopoverBackgroundColor)),
        cornerRadius = sheet.dimenTokens.modalPopoverBorderRadius.mdp
      )
    ),
    positionOfOverlay = null,
    overlayOffset = 2.mdp
  )
}
