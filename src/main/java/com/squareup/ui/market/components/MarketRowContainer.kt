package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.dimension.bottomLeft
import com.squareup.ui.market.dimension.bottomRight
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.topLeft
import com.squareup.ui.market.dimension.topRight
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedCornerShape
import com.squareup.ui.market.indication.NoIndication
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

@Composable
@MarketPreview("Base")
public fun MarketRowContainerPreview() {
  // This preview uses no click handler and no selection, so it shows the plain, non-interactive
  // look.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowContainer {}
  }
}

@Composable
@MarketPreview("Enabled")
internal fun MarketRowContainerEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowContainer(
      onClick = { /* Do nothing */ },
      selected = true
    ) {}
  }
}

@Composable
@MarketPreview("Disabled")
internal fun MarketRowContainerDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowContainer(
      onClick = { /* Do nothing */ },
      selected = true,
      enabled = false
    ) {}
  }
}

/**
 * Provides a common container implementation for a row.
 *
 * Applies [style] for visual styling of the row.
 *
 * Is interactable.
 * Divider will be drawn if [MarketRowBlockStyle.dividerSize] is nonzero. The draw order for this are:
 * - Background + Shape
 * - Divider
 *
 * @param modifier [Modifier] used to adjust the layout or draw decoration content
 * @param onClick optional callback that will be called when user clicks on container
 * @param selected determines whether component must be treated as selected, which will affect its appearance
 * @param enabled whether the component is enabled or disabled.
 * @param interactionSource the [MutableInteractionSource] representing the stream of Interactions
 *                          for this row. You can create and pass in your own remembered
 *                          [MutableInteractionSource] if you want to observe [Interaction]s
 *                          and customize the appearance / behavior of this row for different
 *                          [Interaction]s.
 * @param style visual styling properties for the row container. See [MarketRowBlockStyle] for details.
 * @param content Content that will be displayed inside row container.
 */
@Composable
public fun MarketRowContainer(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRowBlockStyle = MarketContext.marketStylesheet().rowStyle().rowBlockStyle,
  content: @Composable () -> Unit
) {
  // A null selection counts as unselected for visual indication. Semantics still leave the
  // selected state unset in that case.
  val state: VisualIndicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    selected = selected ?: false
  )
  // Pixel conversions happen here in composition. The draw lambda then only captures plain floats.
  val dividerSize = style.dividerSize.toComposePx()
  val shape = style.background.shape

  // Corner radii are converted to pixels once, outside the draw block. They are passed as leading
  // and trailing corners, mapped from the shape's left and right corners.
  val topStart = shape.topLeft.toComposePx()
  val topEnd = shape.topRight.toComposePx()
  val bottomStart = shape.bottomLeft.toComposePx()
  val bottomEnd = shape.bottomRight.toComposePx()

  val horizontalOutset = style.horizontalOutsetPadding.toComposePx()

  Box(
    modifier = modifier
      .marketId(MarketRowId.Container)
      .let { if (onClick != null) it.clickable(interactionSource, NoIndication, enabled, onClick = onClick) else it }
      .semantics(mergeDescendants = true) {
        // A disabled row is marked as disabled in semantics even when it has no click handler.
        if (!enabled) {
          disabled()
        }
        // The selected state is reported to accessibility only when a selection value was actually
        // supplied.
        selected?.let { this.selected = it }
      }
      .drawBehind {
        // The colour is resolved from the indication state on every draw. This lets pressed,
        // disabled and selected looks update without recomposing the content.
        val brush = SolidColor(style.background.color.currentComposeColor(state))
        // The drawing origin moves left by the outset, so together with the doubled width the fill
        // overhangs both edges equally. For example, with a 16px outset and a 300px-wide row, the
        // fill runs from x=-16 to x=316, 332px in all.
        val topLeft = Offset(x = -horizontalOutset, y = 0f)
        // The background extends past the row bounds by the horizontal outset on both sides.
        val backgroundSize = Size(
          width = size.width + horizontalOutset * 2,
          height = size.height
        )
        drawRoundedCornerShape(
          shapeSize = backgroundSize,
          topTrailingCornerRadius = topEnd,
          topLeadingCornerRadius = topStart,
          bottomLeadingCornerRadius = bottomStart,
          bottomTrailingCornerRadius = bottomEnd,
          brush = brush,
          topLeft = topLeft,
          style = Fill
        )

        // Dividers are only drawn when the size is nonzero. Because the line is drawn after the
        // background, it sits on top of it, and it spans only the unextended row width, not the
        // outset area.
        if (dividerSize != 0f) {
          drawLine(
            color = style.dividerColor.currentComposeColor(state),
            start = Offset(x = 0f, y = size.height),
            end = Offset(x = size.width, y = size.height),
            strokeWidth = dividerSize
          )
        }
      }
      .padding(style.padding.toComposePaddingValues()),
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = true
  ) {
    // Padding is applied after drawBehind, so it insets the content but not the background or the
    // divider. Because propagateMinConstraints is set, the content receives the container's
    // minimum size.
    content()
  }
}
