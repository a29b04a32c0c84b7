package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.focusableInViewportDoubleShrinkWorkaround
import com.squareup.ui.market.components.core.MarketScreenContentId
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Lays out contents for a market screen.
 *
 * This composable applies constraints/limits required to render it's [content] on a market screen,
 * optionally with vertical scrolling.
 */
@Composable
public fun MarketScreenContent(
  modifier: Modifier = Modifier,
  scrollable: Boolean = true,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable ColumnScope.() -> Unit
) {
  // The scroll modifiers sit before the width and padding layout, so the full-width area is the
  // scrollable region and the bottom padding scrolls along with the content. The focus workaround
  // must share the same scrollState as verticalScroll.
  Column(
    modifier = modifier
      .marketId(MarketScreenContentId.ColumnContentId)
      .then(
        if (scrollable) Modifier
          .focusableInViewportDoubleShrinkWorkaround(
            scrollState = scrollState,
          )
          .verticalScroll(scrollState)
        else Modifier
      )
      .marketScreenContentLayout(
        styleMaxWidth = style.maxWidth?.toComposeDp() ?: Dp.Unspecified,
        styleContentHorizontalPadding = style.contentHorizontalPadding.toComposeDp(),
        styleContentBottomPadding = style.contentBottomPadding.toComposeDp()
      ),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
    content = content
  )
}

/**
 * Lays out contents for a market screen list.
 *
 * This composable applies constraints/limits required to render it's [listContent] on a market
 * screen and more specifically, within a scrollable list.
 */
@Composable
public fun MarketScreenContent(
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  listContent: MarketContainerListScope.() -> Unit
) {
  // Only bottom padding is applied here, as contentPadding, so it scrolls after the last item.
  // Width cap and horizontal padding are left to each item through constrainedItem, and
  // CenterHorizontally centers those capped items.
  LazyColumn(
    modifier = modifier.marketId(MarketScreenContentId.LazyColumnContentId),
    state = state,
    contentPadding = PaddingValues(bottom = style.contentBottomPadding.toComposeDp()),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The scope carries the same style, so wrapped items use the width and padding this list was
    // given.
    MarketContainerListScope(this, style).listContent()
  }
}

/**
 * Composable wrapper for your lazy list content that will constrain it similar to
 * [MarketScreenContent] with [listContent] as lambda.
 *
 * For consistency with screen content styling, this should be wrapped around all top level items
 * that you intent to use with [MarketScreenContent].
 *
 * Example usage :
 *
 * ```
 * MarketScreenContent { //listContent lambda
 *
 * // Wrap top level items that require constraints like this:
 *   MarketContainerListScope.ConstrainedItem {
 *     XYZContent()
 *   }
 *
 * }
 * ```
 */
@Composable
internal fun LazyItemScope.ConstrainedItem(
  modifier: Modifier = Modifier,
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable LazyItemScope.() -> Unit
) {
  // The item takes the style's max width and horizontal padding so it lines up with non-lazy
  // MarketScreenContent layouts.
  Box(
    modifier = modifier.constrainedItem(
      maxWidth = style.maxWidth?.toComposeDp(),
      horizontalPadding = style.contentHorizontalPadding.toComposeDp()
    ),
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}

/**
 * Composable wrapper for your content that will constrain it similar to [MarketScreenContent]
 * within [content] as composable.
 *
 * For consistency with screen content styling, this should be wrapped around all top level items
 * that you intent to use with [MarketScreenContent].
 *
 * Example usage :
 *
 * ```
 * MarketScreenContent {
 *
 * // Wrap top level items that require constraints like this:
 *   Constrained {
 *     XYZContent()
 *   }
 *
 * }
 * ```
 */
@Composable
public fun Constrained(
  modifier: Modifier = Modifier,
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable () -> Unit
) {
  // The outer box fills the width so the capped inner box is centered in it. Content inside stays
  // top-start aligned.
  Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    // Int.MAX_VALUE.dp serves as an effectively unbounded cap when the style has no maxWidth.
    // Unlike constrainedItem, no horizontal padding is applied here.
    Box(
      modifier = Modifier.widthIn(
        max = style.maxWidth?.toComposeDp() ?: Int.MAX_VALUE.dp
      ),
      contentAlignment = Alignment.TopStart
    ) {
      content()
    }
  }
}

public fun Modifier.constrainedItem(
  maxWidth: Dp?,
  horizontalPadding: Dp
): Modifier {
  // The width cap comes before padding, so the padding sits inside maxWidth rather than adding to
  // it. A null maxWidth maps to Dp.Unspecified, which leaves the width uncapped.
  return widthIn(
    max = maxWidth ?: Dp.Unspecified
  )
    .padding(horizontal = horizontalPadding)
}

/**
 * Returns the [MarketScreenContentStyle] of this [MarketStylesheet] for the given [width].
 */
internal fun MarketStylesheet.screenContentStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular
): MarketScreenContentStyle {
  // The lookup result is cast unchecked and throws ClassCastException if the stored style for this
  // width is not a MarketScreenContentStyle.
  return screenContentStyle.get(width) as MarketScreenContentStyle
}

private fun Modifier.marketScreenContentLayout(
  styleMaxWidth: Dp,
  styleContentHorizontalPadding: Dp,
  styleContentBottomPadding: Dp,
): Modifier {
  // fillMaxWidth takes the whole incoming width, and wrapContentWidth then lets the fixed width
  // below be narrower and centers it. Padding comes after width, so it eats into the max width.
  // For example, with maxWidth 600dp, padding 16dp and a 1000dp screen, the column is 600dp wide,
  // starts at 200dp, and its content gets 568dp. When maxWidth is Unspecified, width() adds no
  // constraint and the column fills the screen.
  return fillMaxWidth()
    .wrapContentWidth()
    .width(styleMaxWidth)
    .padding(
      start = styleContentHorizontalPadding,
      end = styleContentHorizontalPadding,
      bottom = styleContentBottomPadding,
    )
}

// region Preview

@Composable
internal fun MarketScreenContentPreview(
  @PreviewParameter(ScreenWidthPreviewProvider::class) contentWidth: ScreenContent.ContentWidth
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The style is picked per preview width, so each ContentWidth shows its own max width and
    // padding.
    MarketScreenContent(
      style = MarketContext.marketStylesheet().screenContentStyle(contentWidth),
      content = {
        BasicText(text = "Content width: ${contentWidth.name}")
      }
    )
  }
}

@Composable
internal fun MarketScreenListPreview(
  @PreviewParameter(ScreenWidthPreviewProvider::class) contentWidth: ScreenContent.ContentWidth
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketScreenContent(
      style = MarketContext.marketStylesheet().screenContentStyle(contentWidth),
      listContent = remember<MarketContainerListScope.() -> Unit>(contentWidth) {
        {
          item {
            BasicText(text = "Content width: ${contentWidth.name}")
          }
        }
      }
    )
  }
}

@Composable
internal fun MarketScreenContentVerticalAlignmentPreview(
  @PreviewParameter(VerticalArrangementPreviewProvider::class) arrangement: Arrangement.Vertical
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketScreenContent(
      verticalArrangement = arrangement,
      content = {
        BasicText(text = "Vertical arrangement: $arrangement")
      }
    )
  }
}

@Composable
internal fun MarketScreenContentHorizontalAlignmentPreview(
  @PreviewParameter(HorizontalArrangementPreviewProvider::class) arrangement: Pair<String, Alignment.Horizontal>
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketScreenContent(
      horizontalAlignment = arrangement.second,
      content = {
        BasicText(text = arrangement.first)
      }
    )
  }
}

// endregion
