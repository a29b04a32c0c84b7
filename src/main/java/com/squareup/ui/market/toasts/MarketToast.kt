/*
 * Renders a toast as a MarketBanner inside a rounded, shadowed column, with an optional thin
 * progress bar under it. MarketToast sets up the column's width, shadow and background. It wires
 * the banner's accessibility semantics so the message is announced and, when a callback is given,
 * can be dismissed. Progress picks a fixed bar for determinate progress or an animated sweep for
 * indeterminate progress. Both cases end in ProgressBox, which draws a rounded rectangle between
 * two fractions of the available width. The preview functions render the toast with short and long
 * text, the critical style, no dismiss callback, and actions.
 */
package com.squareup.ui.market.toasts

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.market.components.MarketBanner
import com.squareup.ui.market.components.core.MarketToastId
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.LocalMarketStyle

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MarketToast(
  message: String,
  onDismiss: (() -> Unit)?,
  progress: Toast.Progress?,
  style: MarketToastStyle,
  toastServiceStyle: MarketToastServiceStyle,
  modifier: Modifier = Modifier,
  actions: ImmutableList<ClickableText> = persistentListOf()
) {
  val focusRequester = remember { FocusRequester() }
  // This one interaction source feeds both the banner's focusable modifier and the column's
  // background indication, so focusing the banner changes the indication drawn behind the whole
  // toast.
  val bannerIsFocusableInteractionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = bannerIsFocusableInteractionSource,
  )
  // The density scope is needed for toDp below, which turns the computed elevation back into Dp.
  with(LocalDensity.current) {
    // The style's shadow width is converted to whole pixels and passed through
    // Shadows.shadowWidthToElevation to get an elevation in pixels, then converted back to Dp for
    // the shadow modifier.
    val shadowElevation =
      Shadows.shadowWidthToElevation(
        toastServiceStyle.shadowWidth.toComposePx().toInt()
      ).toDp()

    // IntrinsicSize.Max makes the column as wide as its widest child's max intrinsic width. That
    // is why the banner and the fillMaxWidth progress bar share one width instead of stretching to
    // the parent. Padding comes before shadow and background, so the painted area is inset by the
    // shadow width, leaving that margin for the shadow to draw into.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = modifier
        .width(IntrinsicSize.Max)
        .padding(toastServiceStyle.shadowWidth.toComposeDp())
        .shadow(
          elevation = shadowElevation,
          shape = RoundedCornerShape(6.dp),
          clip = true
        )
        .background(style.background, visualIndicationState)
        .marketId(MarketToastId)
    ) {
      MarketBanner(
        text = message,
        actions = actions,
        style = style.bannerStyle,
        onDismiss = onDismiss,
        modifier = Modifier
          .fillMaxWidth()
          .semantics(mergeDescendants = false) {
            // A polite live region lets accessibility services announce the message when it
            // appears or changes, without interrupting speech already in progress.
            liveRegion = LiveRegionMode.Polite
            // The dismiss semantics action exists only when there is a callback. Returning true
            // reports the action as handled.
            if (onDismiss != null) {
              dismiss {
                onDismiss()
                true
              }
            }
          }
          .focusable(
            interactionSource = bannerIsFocusableInteractionSource
          )
          .focusRequester(focusRequester)
      )
      // A null progress adds no bar, so the toast ends at the banner.
      if (progress != null) {
        Progress(progress, style, Modifier.fillMaxWidth())
      }
    }
  }
}

@Composable
private fun Progress(
  progress: Toast.Progress,
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // A determinate value is drawn from the left edge up to its fraction, so a fraction of 0.4 fills
  // the left 40 percent of the bar.
  when (progress) {
    is Toast.Progress.Indeterminate -> IndeterminateProgress(style, modifier)
    is Toast.Progress.Determinate -> ProgressBox(0f, progress.fraction.value, style, modifier)
  }
}

@Composable
private fun IndeterminateProgress(
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // The transition is remembered, so both animated values below keep running across
  // recompositions.
  val transition = rememberInfiniteTransition("progress")
  // The end edge runs ahead during the first half, then the start edge catches up.
  val start by transition.animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = InfiniteRepeatableSpec(
      repeatMode = RepeatMode.Restart,
      animation = keyframes {
        durationMillis = 2000
        0f at 0
        0f at 1000
        1f at 2000
      }
    ),
    label = "start"
  )
  // The end edge moves from 0 to 1 in the first 1000 ms and then holds. With the linear keyframe
  // segments, at 500 ms the bar spans 0 to 0.5, and at 1500 ms it spans 0.5 to 1. At 2000 ms both
  // edges reach 1 and the bar has zero width. Restart then snaps both edges back to 0 for the next
  // cycle.
  val end by transition.animateFloat(
    initialValue = 0f,
    targetValue = 1f,
    animationSpec = InfiniteRepeatableSpec(
      repeatMode = RepeatMode.Restart,
      animation = keyframes {
        durationMillis = 2000
        0f at 0
        1f at 1000
        1f at 2000
      }
    ),
    label = "end"
  )
  ProgressBox(start, end, style, modifier)
}

@Composable
private fun ProgressBox(
  startFraction: Float,
  endFraction: Float,
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // The color is converted once outside the draw lambda, so each draw pass reuses it.
  val progressColor = style.progressColor.toComposeColor()
  Box(
    modifier = modifier
      .height(4.dp)
      .drawBehind {
        // The fractions are scaled by the measured width. For a 300 px wide box with fractions
        // 0.25 and 0.75, the rectangle starts at 75 px and is 150 px wide. Equal fractions give a
        // zero-width rectangle.
        val start = size.width * startFraction
        val end = size.width * endFraction
        // A 2 dp radius is half the 4 dp height, so the bar's ends are fully rounded.
        val corner = 2.dp.toPx()
        drawRoundRect(
          color = progressColor,
          topLeft = Offset(start, 0f),
          size = Size(end - start, size.height),
          cornerRadius = CornerRadius(corner, corner)
        )
      }
      .marketId(MarketToastId.Progress)
  )
}

/**
 * This string is shared by the previews that need a single-line message.
 */
private const val ShortText = "Short text"

@Preview
@Composable
internal fun ShortTextPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // The default toast style is paired with the default service style, whose shadow width sets
    // both the padding and the elevation.
    MarketToast(
      message = ShortText,
      progress = null,
      onDismiss = {},
      style = LocalMarketStyle.current.toastStyles.default,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default
    )
  }
}

@Preview
@Composable
internal fun CriticalPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // Only the toast style changes here, so this preview isolates the critical colors.
    MarketToast(
      message = ShortText,
      progress = null,
      onDismiss = {},
      style = LocalMarketStyle.current.toastStyles.critical,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default
    )
  }
}

private const val LongText = "This is a very long text for this toast that will span several lines"

@Preview
@Composable
internal fun LongTextPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketToast(
      message = LongText,
      progress = null,
      onDismiss = {},
      style = LocalMarketStyle.current.toastStyles.default,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default
    )
  }
}

@Preview
@Composable
internal fun NoDismissButtonPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // With onDismiss set to null, the banner gets no dismiss callback and the toast gets no
    // dismiss accessibility action.
    MarketToast(
      message = LongText,
      progress = null,
      onDismiss = null,
      style = LocalMarketStyle.current.toastStyles.default,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default
    )
  }
}

@Preview
@Composable
internal fun ActionPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = ShortText,
      progress = null,
      onDismiss = {},
      style = LocalMarketStyle.current.toastStyles.default,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default,
      actions = persistentListOf(
        ClickableText(
          text = "Action1",
          onClick = {}
        )
      )
    )
  }
}

@Preview
@Composable
internal fun LongTextAndActionPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = "$LongText $LongText $LongText",
      progress = null,
      onDismiss = {},
      style = LocalMarketStyle.current.toastStyles.default,
      toastServiceStyle = LocalMarketStyle.current.toastServiceStyles.default,
      actions = persistentListOf(
        ClickableText(
          text = "Action1",
          onClick = {}
        )
      )
    )
  }
}
