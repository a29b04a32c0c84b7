package com.squareup.ui.market.modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.indication.VisualIndicationState

/** Draws a box with background and border to display [RectangleStyle]. */
public fun Modifier.background(
  rectangleStyle: RectangleStyle,
  indicationState: VisualIndicationState
): Modifier = this then BackgroundElement(rectangleStyle, indicationState)

/** Draws a box with background and border to display [RectangleStyle]. */
public fun Modifier.background(rectangleStyle: RectangleStyle): Modifier =
  this then BackgroundElement(rectangleStyle)

/** Draws a background with only the top corners rounded. */
public fun Modifier.topCornerBackground(rectangleStyle: RectangleStyle): Modifier =
  this then TopCornerBackgroundElement(rectangleStyle)

/**
 * Measures the content as usual but only places it when [placed] is true, so a hidden
 * Composable still takes up its space.
 */
@Suppress("MagicNumber") // For zero values.
@Stable
public fun Modifier.placed(
  placed: Boolean,
): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // The reported size is always the measured size, so siblings lay out the same whether or not
    // the content is placed.
    layout(placeable.width, placeable.height) {
      // When not placed, the content is neither drawn nor hit-tested, yet still occupies its
      // space.
      if (placed) {
        // Place the composable.
        placeable.place(0, 0)
      }
    }
  }

/**
 * Draws a vertical solid divider line at the start or end of the current layout, honoring the
 * layout direction.
 */
public fun Modifier.drawVerticalDivider(
  alignment: Alignment.Horizontal,
  dividerThickness: Float,
  dividerColor: Color
): Modifier =
  drawBehind {
    val width = size.width
    val height = size.height
    drawRect(
      color = dividerColor,
      topLeft = Offset(
          if ((alignment == Alignment.End && layoutDirection != LayoutDirection.Rtl) ||
            (alignment == Alignment.Start && layoutDirection == LayoutDirection.Rtl)
          ) {
            // The divider sits flush with the trailing visual edge, e.g. width 300 and thickness 2
            // gives x = 298; End in LTR and Start in RTL both land here.
            width - dividerThickness
          } else {
            // Any other alignment, including Center, draws at the left edge.
            0f
          },
          0f
      ),
      size = Size(dividerThickness, height)
    )
  }

/**
 * Draws a horizontal solid divider line at top or bottom of the current layout.
 */
public fun Modifier.drawHorizontalDivider(
  verticalAlignment: Alignment.Vertical,
  dividerThickness: Float,
  dividerColor: Color
): Modifier =
  drawWithContent {
    val width = size.width
    val height = size.height
    // Content is drawn first so the divider paints over it instead of being hidden behind it.
    drawContent()
    drawRect(
      color = dividerColor,
      topLeft = Offset(
          0f,
          if (verticalAlignment == Alignment.Top) {
            0f
          } else {
            // Any alignment other than Top, including CenterVertically, puts the divider at the
            // bottom edge, e.g. height 48 and thickness 1 gives y = 47.
            height - dividerThickness
          }
      ),
      size = Size(width, dividerThickness)
    )
  }

/** Draws a border and a background with the given shape. */
private fun Modifier.background(
  border: BorderStroke,
  color: Color,
  shape: Shape
): Modifier = border(border, shape).background(color, shape)

/**
 * Clips the content to the shape of the given [RectangleStyle], or leaves the modifier unchanged
 * when it is null.
 */
internal fun Modifier.maybeClipToRectangleStyle(
  rectangleStyle: RectangleStyle?
): Modifier =
  rectangleStyle?.let {
    // A null style returns the receiver itself, so no clipping node is added to the chain.
    this then ClipRectangleStyleElement(it)
  } ?: this
