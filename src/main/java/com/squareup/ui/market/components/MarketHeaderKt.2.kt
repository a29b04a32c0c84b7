package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

// Top content of the large header: the large title sits in the leading slot, and a compact
// title fades in at the top when there is a bottom title.
@Composable
private fun MarketHeaderLargeTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory,
  eyebrow: TextValue,
  eyebrowAccessory: MarketHeader.TitleAccessory,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory,
  hasBottomTitle: Boolean,
  animatedTopTitleVisibility: () -> Float,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  MarketNavigationHeaderScaffold(
    modifier = modifier.layoutId("marketHeaderTopContent"),
    leadingAccessory =
      leadingAccessoryOr(leadingAccessory, style) {
        // The large title is passed as the leading content, so it takes the place of a custom
        // leading accessory unless one is supplied.
        LargeTitle(
          title = title,
          titleAccessory = titleAccessory,
          eyebrow = eyebrow,
          eyebrowAccessory = eyebrowAccessory,
          0.dp,
          maxLines = maxLines,
          overflow = overflow,
          hasBackButton = true,
          style = style
        )
      },
    title =
      if (hasBottomTitle) {
        {
          CompactTitle(
            title = title,
            titleAccessory = titleAccessory,
            eyebrow = eyebrow,
            eyebrowAccessory = eyebrowAccessory,
            maxLines = 1,
            overflow = overflow,
            hasBackButton = animatedTopTitleVisibility() == 1f,
            style = style,
            modifier = Modifier.alpha(animatedTopTitleVisibility())
          )
        }
      } else {
        // With no bottom title, the title slot stays empty at the top, and the large title in the
        // leading slot is the only title shown.
        null
      },
    trailingAccessory = trailingAccessoryOrNull(
      accessory = trailingAccessory,
      horizontalOffset =
        if (hasBottomTitle) {
          // When there is a bottom title, the trailing accessory uses the top-text spacing, the
          // same spacing the compact header always uses; otherwise it uses the ordinary text
          // spacing.
          style.layout.topTextHorizontalSpace.toComposeDp()
        } else {
          style.layout.textHorizontalSpace.toComposeDp()
        },
      style = style
    ),
    style = style
  )
}

// Top content of the compact header: the compact title always sits in the title slot.
@Composable
private fun MarketHeaderCompactTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory,
  eyebrow: TextValue,
  eyebrowAccessory: MarketHeader.TitleAccessory,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  MarketNavigationHeaderScaffold(
    modifier = modifier.layoutId("marketHeaderTopContent"),
    leadingAccessory = leadingAccessoryOr(leadingAccessory, style, null),
    title = {
      CompactTitle(
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        hasBackButton = true,
        style = style
      )
    },
    trailingAccessory = trailingAccessoryOrNull(
      accessory = trailingAccessory,
      horizontalOffset = style.layout.topTextHorizontalSpace.toComposeDp(),
      style = style
    ),
    style = style
  )
}
