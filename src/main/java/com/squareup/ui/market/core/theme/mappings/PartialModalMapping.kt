/*
 * Builds a partial-modal style with two layouts. By default it uses a full-width layout with
 * square corners. Once the viewport reaches the regular horizontal size-class threshold, it
 * switches to a layout with rounded corners and a bounded width. Each layout takes its margins and
 * padding from its own narrow- or medium-viewport dimension tokens. Both share the
 * coreSurface20Color background and never force full height. The input only changes the width of
 * the medium layout. Enter and exit animations each read their own easing and duration tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

import kotlinx.collections.immutable.persistentListOf

/**
 * input.sizeWidthToContent makes the medium layout WrapContent instead of Fixed at
 * modalPartialMediumViewportWidth. For example, a default PartialModalInput() yields a fixed-width
 * medium modal. The narrow layout fills the width either way.
 */
internal fun mapWideViewportPartialModalStyle(
  stylesheet: MarketStylesheet,
  input: PartialModalInput,
): MarketModalStyle {
  // The overlay color drawn behind the modal comes from coreSurfaceOverlayColor.
  val scrimColor = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor)

  // With ModalWidth.Fill and a 0 border radius, the narrow panel spans the viewport less its
  // horizontal buffer margins, with square corners. The medium panel instead uses a radius of 12.
  val narrowViewportStyle =
    MarketModalLayoutStyle(
        // Buffer space around viewport.
        margins =
          FourDimenModel.of(
              horizontal = stylesheet.dimenTokens.modalPartialNarrowViewportHorizontalScreenBufferSize.mdp,
              vertical = stylesheet.dimenTokens.modalPartialNarrowViewportVerticalScreenBufferSize.mdp
          ),

        padding =
          FourDimenModel.of(
              horizontal = stylesheet.dimenTokens.modalPartialNarrowViewportHorizontalPaddingSize.mdp,
              vertical = stylesheet.dimenTokens.modalPartialNarrowViewportVerticalPaddingSize.mdp
          ),
        width = ModalWidth.Fill,
        forceFullHeight = false,

        background =
          RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(stylesheet.colorTokens.coreSurface20Color)
              ),
              borderRadius = 0.mdp
          )
    )

  // On larger viewports this becomes a true modal.
  val mediumViewportStyle =
    MarketModalLayoutStyle(
        // Buffer space around viewport.
        margins =
          FourDimenModel.of(
              horizontal = stylesheet.dimenTokens.modalPartialMediumViewportHorizontalScreenBufferSize.mdp,
              vertical = stylesheet.dimenTokens.modalPartialMediumViewportVerticalScreenBufferSize.mdp
          ),

        padding =
          FourDimenModel.of(
              horizontal = stylesheet.dimenTokens.modalPartialMediumViewportHorizontalPaddingSize.mdp,
              vertical = stylesheet.dimenTokens.modalPartialMediumViewportVerticalPaddingSize.mdp
          ),
        width =
          if (input.sizeWidthToContent) ModalWidth.WrapContent else ModalWidth.Fixed(stylesheet.dimenTokens.modalPartialMediumViewportWidth.mdp),
        forceFullHeight = false,
        background =
          RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(stylesheet.colorTokens.coreSurface20Color)
              ),
              borderRadius = 12.mdp
          )
    )

  // The breakpoint list holds a single pair, so only two layouts exist. The threshold token alone
  // moves the switch, and narrowViewportStyle is the layout used by default. Easing tokens are
  // converted to bezier control points through bezierPoints before they reach MarketAnimation.
  return MarketModalStyle(
      overlayColor = scrimColor,

      // Switch to the medium layout at the regular horizontal size class threshold.
      breakpoints = persistentListOf(
          stylesheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to mediumViewportStyle,
          ),
      defaultLayout = narrowViewportStyle,
      enterAnimation =
        MarketAnimation(
            easing =
              stylesheet.animationTokens.modalPartialAnimationEnterTransitionEasing.bezierPoints,
            duration = stylesheet.animationTokens.modalPartialAnimationEnterTransitionDuration
        ),
      exitAnimation =
        MarketAnimation(
            easing =
              stylesheet.animationTokens.modalPartialAnimationExitTransitionEasing.bezierPoints,
            duration = stylesheet.animationTokens.modalPartialAnimationExitTransitionDuration
        )
  )
}
