package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * String overload of the header: wraps the texts in [TextValue]s and forwards to the
 * [TextValue] variant. The long title falls back to the title.
 */
@Composable
fun MarketHeader(
  title: String,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  eyebrow: String? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: String? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // Null eyebrow and paragraph stay null rather than becoming empty TextValues, so the TextValue
  // overload can tell them apart from empty text. longTitle is always wrapped, since its default
  // is the title.
  MarketHeader(
    title = TextValue(title),
    modifier = modifier,
    longTitle = TextValue(longTitle),
    titleLayoutMode = titleLayoutMode,
    eyebrow = eyebrow?.let { TextValue(it) },
    eyebrowAccessory = eyebrowAccessory,
    paragraph = paragraph?.let { TextValue(it) },
    leadingAccessory = leadingAccessory,
    titleAccessory = titleAccessory,
    trailingAccessory = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}

/**
 * Navigation header scaffold - picks the top content by [titleLayoutMode]:
 * 1. [Header.TitleLayoutMode.COMPACT] - shows the compact top content.
 * 2. [Header.TitleLayoutMode.LARGE] - shows the large top content, whose top title fades in and
 *    out as [topTitleIsVisible] changes.
 */
@Composable
fun MarketNavigationHeaderScaffold(
  titleLayoutMode: Header.TitleLayoutMode,
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  style: MarketHeaderStyle,
  hasBottomTitle: Boolean,
  topTitleIsVisible: Boolean,
  modifier: Modifier = Modifier,
) {
  // Exhaustive over the layout modes; adding a new mode fails compilation here until it gets its
  // own top content.
  when (titleLayoutMode) {
    Header.TitleLayoutMode.COMPACT -> {
      // The compact branch takes no hasBottomTitle or topTitleIsVisible, so those arguments have
      // no effect in COMPACT mode.
      MarketHeaderCompactTopContent(
        leadingAccessory = leadingAccessory,
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        style = style,
        modifier = modifier,
      )
    }
    Header.TitleLayoutMode.LARGE -> {
      // Alpha runs from 0 (hidden) to 1 (shown) and is eased over style.topTextFadeDuration,
      // truncated to whole milliseconds by toInt(); a value of 0 makes the change immediate.
      // Flipping topTitleIsVisible mid-fade retargets from the current value rather than
      // restarting.
      val animatedTopTitleVisibility by animateFloatAsState(
        targetValue = if (topTitleIsVisible) 1f else 0f,
        animationSpec = tween(durationMillis = style.topTextFadeDuration.toInt()),
        label = "topTitleVisibility"
      )

      MarketHeaderLargeTopContent(
        leadingAccessory = leadingAccessory,
        title = title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        hasBottomTitle = hasBottomTitle,
        topTitleAlpha = { animatedTopTitleVisibility },
        style = style,
        modifier = modifier,
      )
    }

  }
}
