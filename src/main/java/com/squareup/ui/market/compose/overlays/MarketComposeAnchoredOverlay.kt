package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel

/** The entry point for the Android app to get a reference to the [AnchoredOverlayManager]. */
val LocalAnchoredOverlayManager: ProvidableCompositionLocal<AnchoredOverlayManager> =
  staticCompositionLocalOf {
    // This is a static local with no default, so reading it without a provider throws at
    // composition time.
    error("Haven't provided a local anchored manager overlay")
  }

/**
 * Attach a global anchored overlay to this instance.
 *
 * Example usage:
 *
 * ```
 * val id = remember { UUID.randomUUID().toString() }
 *
 * Box(
 *   modifier = Modifier
 *     .anchorMarketComposeOverlay(
 *       shouldShow = contentToShow != null,
 *       dismissHandler = { contentToShow = null },
 *       anchorType = AnchorType.COACHMARK,
 *       anchorDirection = AnchorDirection.AnyDirection,
 *       padding = DimenModel.space6,
 *     ) {
 *       MarketLabel(
 *         text = contentToShow ?: "",
 *         typographyToken = MarketTypography.textTiny,
 *       )
 *     },
 * ) {
 *   MarketLabel(
 *     text = "Anchor top right",
 *     typographyToken = MarketTypography.textTiny,
 *     modifier = Modifier
 *       .align(Alignment.TopEnd)
 *       .clickable {
 *         contentToShow = if (contentToShow != null) null else id
 *       }
 *   )
 * }
 * ```
 *
 * @param shouldShow: If true, will request to show the content. Otherwise, will request to hide
 * content.
 * @param dismissHandler: Called when the overlay is attempting to be dismissed.
 * @param anchorType: The type of anchoring (see [AnchorType]).
 * @param anchorDirection: The direction for smart layout placement (see [AnchorDirection]).
 * @param padding: The space between the anchor and the modal.
 * @param content: The content to show in the modal.
 */
fun Modifier.anchorMarketComposeOverlay(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  anchorType: AnchorType,
  anchorDirection: AnchorDirection,
  padding: DimenModel,
  content: @Composable () -> Unit
): Modifier =
  this.then(
    AnchoredOverlayElement(
      shouldShow = shouldShow,
      dismissHandler = dismissHandler,
      anchorType = anchorType,
      anchorDirection = anchorDirection,
      padding = padding,
      content = content
    )
  )

/** Returns the ID for this [AnchoredOverlay]. */
val AnchoredOverlay.id: String
  get() = anchoredObject.record.id

/**
 * A modal overlay for Compose, shown through [MarketModalOverlay].
 *
 * @param softInputMode: The soft input mode for [MarketModalOverlay]
 * @param progress: The progress of the anchored modal being shown.
 * @param enableAnimation: Whether or not to enable the animation
 * @param modifier: The modifier to use.
 * @param style: The styles for this modal.
 * @param anchorProperties: The properties to use for anchoring (see [AnchorProperties]).
 * @param onModalPlaced: The callback to invoke when the modal is placed. It indicates the
 *   want-to-be modal rect location regardless whether or not the modal animation is complete.
 * @param content: The content to show in the modal.
 */
@Composable
fun MarketComposeAnchoredOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet().composeAnchoredOverlayStyle(),
  anchorProperties: AnchorProperties? = null,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit
) {
  MarketModalOverlay(
    softInputMode = softInputMode,
    enableAnimation = enableAnimation,
    progress = progress,
    style = style,
    modifier = modifier,
    anchorProperties = anchorProperties,
    onModalPlaced = onModalPlaced,
    content = content
  )
}

/**
 * Compose anchored overlays take their style straight from the stylesheet's
 * anchoredComposeOverlayStyle.
 */
fun MarketStylesheet.composeAnchoredOverlayStyle(): MarketModalOverlayStyle =
  anchoredComposeOverlayStyle

fun calculateOverlayPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorType: AnchorType,
  anchorProperties: AnchorProperties
): AnchorPosition {
  // The when covers every AnchorType, so adding a new type will not compile until it gets its own
  // placement here.
  return when (anchorType) {
    AnchorType.POPOVER ->
      getRecommendedPopoverPosition(screenBounds, overlaySize, anchorProperties)
    AnchorType.COACHMARK ->
      getCoachmarkAnchorPosition(screenBounds, overlaySize, anchorProperties)
  }
}

/**
 * Shifts these bounds by the left and top insets of [systemBars].
 */
fun Rect.imeAwareBoundsInWindow(
  density: Density,
  layoutDirection: LayoutDirection,
  systemBars: WindowInsets
): Rect {
  // Every edge shifts by the same left and top insets, so width and height stay the same. With a
  // 24px top bar and no left inset, a rect spanning top 100 to bottom 150 becomes 76 to 126.
  val left = left - systemBars.getLeft(density, layoutDirection)
  val top = top - systemBars.getTop(density)
  val right = right - systemBars.getLeft(density, layoutDirection)
  val bottom = bottom - systemBars.getTop(density)
  return copy(left = left, top = top, right = right, bottom = bottom)
}

/**
 * Gets the recommended position for the overlay to render based on [AnchorType.POPOVER]. For
 * popovers, the overlay should be below the anchor point and to the left when the anchor point is
 * in the upper right quadrant of the screen.
 *
 * Where we specify "below" the anchor point, we actually push the top of the overlay to the same y
 * position as the bottom of the anchor point. For the left and right alignment, we align either the
 * left or right of the overlay with the left or right of the anchor point, respectively.
 *
 * @param screenBounds The entire screen, without the space taken up by system bars or IME.
 * @param overlaySize The size of the overlay that we're anchoring based on the size of the
 *   overlay's content.
 * @param anchorProperties The properties used for anchoring.
 * @return the position of the overlay bounds, pushed away from the anchor by the padding.
 */
private fun getRecommendedPopoverPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorProperties: AnchorProperties
): AnchorPosition {
  val anchor = anchorProperties.anchoredViewRect
  val screenCenter = screenBounds.center
  val anchorCenter = anchor.center
  // A tie at the exact horizontal center counts as the left half, so the overlay lines up with the
  // anchor's left edge.
  val x = if (anchorCenter.x <= screenCenter.x) {
    // We want to align the left side of the anchor and the pop up, while keeping the pop up
    // within the bounds of the screen.
    anchor.left.coerceAtLeast(0f)
  } else {
    // We want to align the right side of the anchor and the pop up, while keeping the pop up
    // within the bounds of the screen.
    (anchor.right - overlaySize.width).coerceAtMost(screenBounds.right - overlaySize.width)
  }

  // A tie at the exact vertical center counts as the upper half, so the overlay goes below the
  // anchor.
  val y = if (anchorCenter.y <= screenCenter.y) {
    // If the overlay can fit on the screen, then we want to push the top of the overlay
    // against the bottom of the anchor.
    anchor.bottom.coerceAtLeast(0f)
  } else {
    // We have to render the overlay above the anchor, but keep it on the screen.
    (anchor.top - overlaySize.height).coerceAtMost(screenBounds.bottom - overlaySize.height)
  }

  // Push the overlay away from the anchor by the padding, below or above depending on the
  // y position of the anchor.
  val refinedY = when {
    // If we don't have enough space to render the overlay on the screen, then capping `y` at 0
    // is still fine and will never overflow the screen.
    overlaySize.height >= screenBounds.size.height -> 0f
    // When the overlay sits above the anchor, y can go negative, for example anchor.top 50 minus
    // height 120 gives -70. The overlay is then pinned to the top edge.
    y < 0 -> 0f
    // The overlay can fit on the screen, but we may overflow through the bottom of the screen.
    y + overlaySize.height > screenBounds.bottom -> screenBounds.bottom - overlaySize.height
    else -> y
  }.let {
    // This picks the same side as the check at 193. An overlay below the anchor moves down by the
    // padding, and one above moves up. The padding is added after clamping, so it can push the
    // overlay past a screen edge by up to the padding.
    if (anchorCenter.y <= screenCenter.y) {
      it.plus(anchorProperties.padding.value)
    } else {
      it.minus(anchorProperties.padding.value)
    }
  }

  // Padding is applied only on the y axis. x keeps its edge alignment with the anchor.
  return AnchorPosition(x = x, y = refinedY)
}

/**
 * Gets the recommended position for the overlay to render based on [AnchorType.COACHMARK]. The
 * overlay is placed on a side of the anchor chosen by the anchor's [AnchorDirection], trying the
 * preferred side first and falling back to the other sides that fit.
 *
 * @param screenBounds The entire screen, without the space taken up by system bars or IME.
 * @param overlaySize The size of the overlay that we're anchoring based on the size of the
 *   overlay's content.
 * @param anchorProperties The properties used for anchoring.
 * @return the position of the overlay bounds, without padding.
 */
private fun getCoachmarkAnchorPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorProperties: AnchorProperties
): AnchorPosition {
  val anchor = anchorProperties.anchoredViewRect
  val anchorDirection = anchorProperties.anchorDirection
  // Each fits flag uses an inclusive comparison, so an overlay that exactly touches the screen
  // edge still counts as fitting.
  val fitsAboveAnchor = anchor.top - overlaySize.height >= screenBounds.top
  val fitsBelowAnchor = anchor.bottom + overlaySize.height <= screenBounds.bottom
  val fitsLeftOfAnchor = anchor.left - overlaySize.width >= screenBounds.left
  val fitsRightOfAnchor = anchor.right + overlaySize.width <= screenBounds.right

  // This y is used only for left or right placement. When there is no room below, the bottom edge
  // is pinned to the screen bottom, e.g. bottom 800 and height 200 give 600. Otherwise the overlay
  // lines up with the anchor's top.
  val y = when {
    // Go upwards since there's not enough space below.
    !fitsBelowAnchor -> screenBounds.bottom - overlaySize.height
    else -> anchor.top
  }
  // This x is used only for above or below placement. An anchor partly off the left edge snaps to
  // 0. If the overlay would run past the right edge, its right edge lines up with the anchor's
  // right edge instead.
  val x = when {
    anchor.left < 0 -> 0f
    anchor.right + overlaySize.width > screenBounds.right -> anchor.right - overlaySize.width
    else -> anchor.left
  }

  // Each branch builds an (x, y) pair that becomes the overlay's top-left corner. Coachmark
  // positions never include padding.
  return when (anchorDirection) {
    is AnchorDirection.Vertical -> when {
      // checkTopFirst only changes the order of the checks. Without it, below is tried before
      // above.
      anchorDirection.checkTopFirst && fitsAboveAnchor -> x to anchor.top - overlaySize.height
      fitsBelowAnchor -> x to anchor.bottom
      fitsAboveAnchor -> x to anchor.top - overlaySize.height
      // It doesn't fit either way, just keep diff positive.
      else -> x to screenBounds.top
    }

    is AnchorDirection.Horizontal -> when {
      anchorDirection.checkLeftFirst && fitsLeftOfAnchor -> anchor.left - overlaySize.width to y
      fitsRightOfAnchor -> anchor.right to y
      fitsLeftOfAnchor -> anchor.left - overlaySize.width to y
      // It doesn't fit either way, just keep diff positive.
      else -> screenBounds.left to y
    }

    // Sides are tried in a fixed order: above, below, left, then right. The first side that fits
    // wins.
    AnchorDirection.AnyDirection -> when {
      fitsAboveAnchor -> x to anchor.top - overlaySize.height
      fitsBelowAnchor -> x to anchor.bottom
      fitsLeftOfAnchor -> anchor.left - overlaySize.width to y
      fitsRightOfAnchor -> anchor.right to y
      // It doesn't fit either way, just keep diff positive.
      else -> screenBounds.left to screenBounds.top
    }
  }.let { (x, y) -> AnchorPosition(x, y) }
}
