package com.squareup.ui.market.compose.overlays

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background

/**
 * The layout of this style for the screen width of [context]: the last breakpoint whose width fits
 * the screen, or the default layout when none does (breakpoints run in ascending order).
 */
internal fun MarketModalOverlayStyle.chooseModalLayout(context: Context): MarketModalOverlayLayoutStyle {
  val screenWidth = context.resources.displayMetrics.widthPixels
  return breakpoints.findLast { (maxWidth, _) ->
    maxWidth.toSize(context) <= screenWidth
  }?.second
    ?: defaultLayout
}

/**
 * Shows [content] as a modal laid out by [style]: inside the layout's margins, with its width rule,
 * full height when the layout forces it, its background and padding, and the style's elevation.
 * The modal comes in from its appear direction (or sits at the style's start placement) as
 * [progress] goes from 0 to 1, fading as well when the animation fades; without [enableAnimation]
 * it shows in full. With [MarketSoftInputMode.ADJUST_RESIZE] it keeps clear of the soft keyboard.
 */
@Composable
internal fun MarketModalOverlay(
  softInputMode: MarketSoftInputMode,
  enableAnimation: Boolean,
  progress: Float,
  style: MarketModalOverlayStyle,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val layout = style.chooseModalLayout(LocalContext.current)
  val animation = layout.animation
  val shown = if (enableAnimation) progress.coerceIn(0f, 1f) else 1f
  val alignment = when (animation.appearDirection) {
    OverlayAppearDirection.BOTTOM -> Alignment.BottomCenter
    OverlayAppearDirection.END -> Alignment.CenterEnd
    null -> if (style.yPlacement == OverlayStartYPlacement.TOP) Alignment.TopCenter else Alignment.Center
  }
  val elevation = style.elevation?.toComposePx() ?: 0f

  BoxWithConstraints(
    modifier
      .fillMaxSize()
      .then(if (softInputMode == MarketSoftInputMode.ADJUST_RESIZE) Modifier.imePadding() else Modifier)
      .padding(layout.margins.toComposePaddingValues())
  ) {
    val widthModifier = when (val width = layout.width) {
      ModalWidth.WrapContent -> Modifier.wrapContentWidth()
      ModalWidth.Fill -> Modifier.fillMaxWidth()
      is ModalWidth.Fixed -> Modifier.width(width.dp.toComposeDp())
      is ModalWidth.PercentageOfGivenWidth -> Modifier.width(maxWidth * width.percentage)
    }
    Box(
      Modifier
        .align(alignment)
        .then(widthModifier)
        .then(if (layout.forceFullHeight) Modifier.fillMaxHeight() else Modifier)
        .graphicsLayer {
          // Off screen by its own size at 0, in place at 1.
          when (animation.appearDirection) {
            OverlayAppearDirection.BOTTOM -> translationY = (1f - shown) * size.height
            OverlayAppearDirection.END -> translationX = (1f - shown) * size.width
            null -> Unit
          }
          if (animation.fadeInOut) alpha = shown
          shadowElevation = elevation
        }
        .background(layout.background)
        .padding(layout.padding.toComposePaddingValues())
    ) {
      content()
    }
  }
}
