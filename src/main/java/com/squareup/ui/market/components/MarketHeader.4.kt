package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

/**
 * Layout id shared by both branches, so a parent layout can find the bottom content by this id
 * whichever branch composes it.
 */
private const val BottomContentId = "marketHeaderBottomContent"

public fun MarketStylesheet.headerStyle(): MarketHeaderStyle =
  headerStyle

@Composable public fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // With a bottom title the paragraph goes into the title content; otherwise it is drawn alone,
  // and with neither nothing is emitted.
  if (hasBottomTitle) {
    MarketHeaderBottomTitleContent(
      title = title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      titleTextIsVisible = titleTextIsVisible,
      style = style,
      modifier = modifier.layoutId(BottomContentId),
    )
  } else if (paragraph != null) {
    // Clipping is applied before the bottom padding, so paragraph content that overflows the
    // padded area is cut off instead of drawing outside the box.
    Box(
      modifier = modifier
        .layoutId(BottomContentId)
        .clipToBounds()
        .padding(bottom = style.layout.bottomPadding.toComposeDp())
        // Measures the paragraph with the incoming constraints and places it at the origin.
        .layout { measurable, constraints ->
          val placeable = measurable.measure(constraints)
          // The box takes exactly the measured size of its content, with no extra space added.
          layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
          }
        },
      contentAlignment = Alignment.TopStart,
    ) {
      Paragraph(
        value = paragraph,
        style = style,
      )
    }
  }
}
