/*
 * Builds the style for centered dialog overlays. It uses one default layout with no breakpoints
 * and a fixed width of 464 mdp. The margin on every side is the spacing200 value, and the padding
 * is zero. The height is not forced to full. The dialog fades in and out using the modal dialog
 * enter and exit easing and duration tokens. Its background is the surface20 color with a 12 mdp
 * border radius.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * The width and radius here are literals rather than dimen tokens, so theme token changes affect
 * only the margins, colors and animation timing.
 */
fun mapDialogModalOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // CENTER placement together with forceFullHeight = false lets the dialog size to its content and
  // sit in the middle.
  return MarketModalOverlayStyle(
    breakpoints = persistentListOf(),
    // Dialog layouts don't have width breakpoints.
    defaultLayout = MarketModalOverlayLayoutStyle(
      margins = FourDimenModel.of(sheet.spacings.spacing200),
      padding = FourDimenModel.of(0.mdp),
      animation = ModalAnimation(
        fadeInOut = true,
        enterAnimation = MarketAnimation(
          easing = sheet.animationTokens.modalDialogAnimationEnterTransitionEasing.bezierPoints,
          duration = sheet.animationTokens.modalDialogAnimationEnterTransitionDuration
        ),
        exitAnimation = MarketAnimation(
          easing = sheet.animationTokens.modalDialogAnimationExitTransitionEasing.bezierPoints,
          duration = sheet.animationTokens.modalDialogAnimationExitTransitionDuration
        )
      ),
      width = ModalWidth.Fixed(464.mdp),
      forceFullHeight = false,
      background = RectangleStyle(
        color = MarketStateColors {
          // The builder sets only the normal state. Any other state of this background color is
          // whatever MarketStateColors supplies when a state is not set.
          normal(sheet.colors.surface20)
        },
        borderRadius = 12.mdp
      )
    ),
    yPlacement = OverlayStartYPlacement.CENTER,
  )
}
