/*
 * Builds the style for the partial modal overlay from stylesheet tokens plus the two flags in
 * PartialModalOverlayInput. The style holds two layouts: one tied to the regular horizontal size
 * class threshold, and a default one for narrower viewports. One enter and one exit animation are
 * built first and shared by both layouts, so only the appear direction and fading differ between
 * them. The input flags change only the wide layout's width and height, because the narrow layout
 * always fills the width and forces full height.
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

/**
 * Create a [MarketModalOverlayStyle] for the [MarketPartialModal] from the given [sheet] and
 * [input].
 */
internal fun mapPartialModalOverlayStyle(
  sheet: MarketStylesheet,
  input: PartialModalOverlayInput
): MarketModalOverlayStyle {
  // Easing comes from the token's cubic bezier control points and duration from the matching
  // token; this same instance is passed to both layouts below.
  val enterAnimation = MarketAnimation(
      easing = sheet.animationTokens
          .modalPartialAnimationEnterTransitionEasing
          .bezierPoints,
      duration = sheet.animationTokens.modalPartialAnimationEnterTransitionDuration
  )
  // Built the same way from the exit tokens, so changing an exit token alters leaving in both wide
  // and narrow layouts.
  val exitAnimation = MarketAnimation(
      easing = sheet.animationTokens
          .modalPartialAnimationExitTransitionEasing
          .bezierPoints,
      duration = sheet.animationTokens.modalPartialAnimationExitTransitionDuration
  )
  // Each breakpoint pairs a threshold dimension with its layout, and defaultLayout covers anything
  // below the single threshold listed here. The wide layout fades with 12 mdp corners, while the
  // narrow one slides up from the bottom without fading and has square corners.
  return MarketModalOverlayStyle(
      yPlacement = OverlayStartYPlacement.TOP,
      // Layout used from the regular horizontal size class threshold upwards.
      breakpoints = persistentListOf(
          sheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalOverlayLayoutStyle(
              margins = FourDimenModel.of(
                  sheet.dimenTokens.modalPartialMediumViewportHorizontalScreenBufferSize.mdp,
                  sheet.dimenTokens.modalPartialMediumViewportVerticalScreenBufferSize.mdp
              ),
              padding = FourDimenModel.of(
                  sheet.dimenTokens.modalPartialMediumViewportHorizontalPaddingSize.mdp,
                  sheet.dimenTokens.modalPartialMediumViewportVerticalPaddingSize.mdp
              ),
              width = if (input.sizeWidthToContent) {
                // With sizeWidthToContent true the modal is as wide as its content, and the medium
                // viewport width token is not used.
                ModalWidth.WrapContent
              } else {
                // Otherwise the wide layout takes the token width whatever its content measures.
                ModalWidth.Fixed(
                    sheet.dimenTokens.modalPartialMediumViewportWidth.mdp
                )
              },
              forceFullHeight = input.forceFullHeight,
              background = RectangleStyle(
                  color = MarketStateColors(
                      normal = MarketColor(sheet.colorTokens.coreSurface20Color)
                  ),
                  borderRadius = 12.mdp
              ),
              animation = ModalAnimation(
                  fadeInOut = true,
                  enterAnimation = enterAnimation,
                  exitAnimation = exitAnimation
              )
          )
      ),
      // Layout used below the regular threshold (narrow viewports).
      defaultLayout = MarketModalOverlayLayoutStyle(
          margins = FourDimenModel.of(
              sheet.dimenTokens.modalPartialNarrowViewportHorizontalScreenBufferSize.mdp,
              sheet.dimenTokens.modalPartialNarrowViewportVerticalScreenBufferSize.mdp
          ),
          padding = FourDimenModel.of(
              sheet.dimenTokens.modalPartialNarrowViewportHorizontalPaddingSize.mdp,
              sheet.dimenTokens.modalPartialNarrowViewportVerticalPaddingSize.mdp
          ),
          width = ModalWidth.Fill,
          forceFullHeight = true,
          background = RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(sheet.colorTokens.coreSurface20Color)
              ),
              borderRadius = 0.mdp
          ),
          animation = ModalAnimation(
              appearDirection = OverlayAppearDirection.BOTTOM,
              fadeInOut = false,
              enterAnimation = enterAnimation,
              exitAnimation = exitAnimation
          )
      )
  )
}
