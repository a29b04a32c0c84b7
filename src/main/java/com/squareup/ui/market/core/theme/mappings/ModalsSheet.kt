/*
 * Builds the modal sheet styles for wide and narrow viewports from stylesheet tokens. Both share
 * the height cap, dimming color, background color, handle and animations. They differ in width,
 * corner rounding, padding and bottom margin. Each enter and exit animation pairs the stylesheet's
 * easing with its modSpeedDuration. Any edit to a shared part must be made in both functions to
 * keep the two sheets consistent.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Shared by both sheet mappings, so changing it moves the height limit of wide and narrow sheets
 * together.
 */
private const val MaxHeightFraction = 1f

/**
 * On wide viewports the sheet has a fixed 464 width, and all four corners get the same token
 * radius. Padding and bottom margin come from the wide-viewport tokens.
 */
@Suppress("MagicNumber")
fun mapWideViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle {
  // The handle padding sets only top and bottom, so left and right come from the defaults of
  // FourDimenModel.absolute. The handle's own radius is separate from the sheet's border radius.
  return ModalSheetStyle(
    maxHeightFraction = MaxHeightFraction, // 100% of the viewport's height
    width = 464.mdp,
    dimmingColor = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor),
    background = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.modalSheetBackgroundColor),
      ),
      shape = MarketRoundedCornerShape(
        stylesheet.dimenTokens.modalSheetBorderRadius.mdp
      )
    ),
    handle = ModalSheetStyle.HandleStyle(
      shape = RectangleStyle(
        color = MarketStateColors(
          normal = MarketColor(stylesheet.colorTokens.modalSheetHandleBackgroundColor),
        ),
        shape = MarketRoundedCornerShape(
          stylesheet.dimenTokens.modalSheetHandleBorderRadius.mdp
        )
      ),
      width = stylesheet.dimenTokens.modalSheetHandleWidth.mdp,
      height = stylesheet.dimenTokens.modalSheetHandleHeight.mdp,
      padding = FourDimenModel.absolute(
        top = stylesheet.dimenTokens.modalSheetHandlePaddingTopSize.mdp,
        bottom = stylesheet.dimenTokens.modalSheetHandlePaddingBottomSize.mdp
      )
    ),
    padding = FourDimenModel.absolute(
      left = stylesheet.dimenTokens.modalSheetWideViewportPaddingLeftSize.mdp,
      top = stylesheet.dimenTokens.modalSheetWideViewportPaddingTopSize.mdp,
      right = stylesheet.dimenTokens.modalSheetWideViewportPaddingRightSize.mdp,
      bottom = stylesheet.dimenTokens.modalSheetWideViewportPaddingBottomSize.mdp
    ),
    marginBottom = stylesheet.dimenTokens.modalSheetWideViewportMarginBottomSize.mdp,
    enterAnimation = MarketAnimation(
      stylesheet.animations.enter.easing,
      stylesheet.animations.enter.modSpeedDuration
    ),
    exitAnimation = MarketAnimation(
      stylesheet.animations.exit.easing,
      stylesheet.animations.exit.modSpeedDuration
    ),
  )
}

/**
 * On narrow viewports the sheet uses a width of 0.mdp instead of 464. It also rounds only the top
 * corners and uses the narrow-viewport padding and margin tokens.
 */
@Suppress("MagicNumber")
fun mapNarrowViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle {
  // Apart from width, shape, padding and marginBottom, every argument matches the wide mapping.
  // This includes the handle block and both animations.
  return ModalSheetStyle(
    maxHeightFraction = MaxHeightFraction, // 100% of the viewport's height
    width = 0.mdp,
    dimmingColor = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor),
    background = RectangleStyle(
      color = MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.modalSheetBackgroundColor),
      ),
      // Only the top corners are rounded
      shape = MarketRoundedCornerShape(
        topStart = stylesheet.dimenTokens.modalSheetBorderRadius.mdp,
        topEnd = stylesheet.dimenTokens.modalSheetBorderRadius.mdp
      )
    ),
    handle = ModalSheetStyle.HandleStyle(
      shape = RectangleStyle(
        color = MarketStateColors(
          normal = MarketColor(stylesheet.colorTokens.modalSheetHandleBackgroundColor),
        ),
        shape = MarketRoundedCornerShape(
          stylesheet.dimenTokens.modalSheetHandleBorderRadius.mdp
        )
      ),
      width = stylesheet.dimenTokens.modalSheetHandleWidth.mdp,
      height = stylesheet.dimenTokens.modalSheetHandleHeight.mdp,
      padding = FourDimenModel.absolute(
        top = stylesheet.dimenTokens.modalSheetHandlePaddingTopSize.mdp,
        bottom = stylesheet.dimenTokens.modalSheetHandlePaddingBottomSize.mdp
      )
    ),
    padding = FourDimenModel.absolute(
      left = stylesheet.dimenTokens.modalSheetNarrowViewportPaddingLeftSize.mdp,
      top = stylesheet.dimenTokens.modalSheetNarrowViewportPaddingTopSize.mdp,
      right = stylesheet.dimenTokens.modalSheetNarrowViewportPaddingRightSize.mdp,
      bottom = stylesheet.dimenTokens.modalSheetNarrowViewportPaddingBottomSize.mdp
    ),
    marginBottom = stylesheet.dimenTokens.modalSheetNarrowViewportMarginBottomSize.mdp,
    enterAnimation = MarketAnimation(
      stylesheet.animations.enter.easing,
      stylesheet.animations.enter.modSpeedDuration
    ),
    exitAnimation = MarketAnimation(
      stylesheet.animations.exit.easing,
      stylesheet.animations.exit.modSpeedDuration
    ),
  )
}
