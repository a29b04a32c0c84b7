package com.squareup.ui.market.compose.overlays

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
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background

/**
 * Renders [content] as a modal over the whole available area, laid out and animated as [style]
 * says: the layout is the one of the last breakpoint whose width fits the available width (the
 * breakpoints are in ascending order), else the default layout. Within its margins the modal takes
 * the layout's width, the full height when the layout forces it, and sits at the top or in the
 * center as the style's start placement says (center when it has none); a modal that appears from
 * the end edge sits against that edge, any other is centered horizontally.
 *
 * @param softInputMode [MarketSoftInputMode.ADJUST_RESIZE] shrinks the area by the soft keyboard;
 * [MarketSoftInputMode.ADJUST_PAN] leaves it to the window.
 * @param progress how far the modal has appeared, from 0 (hidden) to 1 (shown): it slides in from
 * the layout's appear direction by the rest of its size, and fades in when the layout fades.
 * @param enableAnimation false shows the modal in place, whatever [progress] is.
 */
@Composable
internal fun MarketModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  style: MarketModalOverlayStyle,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val areaModifier = when (softInputMode) {
    MarketSoftInputMode.ADJUST_RESIZE -> Modifier.fillMaxSize().imePadding()
    MarketSoftInputMode.ADJUST_PAN -> Modifier.fillMaxSize()
  }
  BoxWithConstraints(modifier = areaModifier) {
    val layout = style.chooseLayout(maxWidth)
    val appearDirection = layout.animation.appearDirection
    val shown = if (enableAnimation) progress.coerceIn(0f, 1f) else 1f
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val shape = layout.background.shape.toComposeShape()
    val alignment = BiasAlignment(
      horizontalBias = if (appearDirection == OverlayAppearDirection.END) 1f else 0f,
      verticalBias = if (style.yPlacement == OverlayStartYPlacement.TOP) -1f else 0f
    )

    Box(
      modifier = Modifier
        .align(alignment)
        .padding(layout.margins.toComposePaddingValues())
        .then(layout.width.toWidthModifier())
        .then(if (layout.forceFullHeight) Modifier.fillMaxHeight() else Modifier)
        .graphicsLayer {
          when (appearDirection) {
            OverlayAppearDirection.BOTTOM -> translationY = (1f - shown) * size.height
            OverlayAppearDirection.END ->
              translationX = (1f - shown) * size.width * (if (isRtl) -1f else 1f)
            null -> Unit
          }
          if (layout.animation.fadeInOut) alpha = shown
        }
        .then(style.elevation?.let { Modifier.shadow(it.toComposeDp(), shape) } ?: Modifier)
        .background(layout.background)
        .padding(layout.padding.toComposePaddingValues())
        .then(modifier)
    ) {
      content()
    }
  }
}

/**
 * The layout of the last breakpoint whose width is at most [availableWidth], else the default.
 */
@Composable
private fun MarketModalOverlayStyle.chooseLayout(availableWidth: Dp): MarketModalOverlayLayoutStyle {
  val breakpointWidths = breakpoints.map { (width, _) -> width.toComposeDp() }
  return breakpoints.filterIndexed { index, _ -> breakpointWidths[index] <= availableWidth }
    .lastOrNull()?.second ?: defaultLayout
}

@Composable
private fun ModalWidth.toWidthModifier(): Modifier = when (this) {
  ModalWidth.WrapContent -> Modifier.wrapContentWidth()
  ModalWidth.Fill -> Modifier.fillMaxWidth()
  is ModalWidth.Fixed -> Modifier.width(dp.toComposeDp())
  is ModalWidth.PercentageOfGivenWidth -> Modifier.fillMaxWidth(percentage)
}
