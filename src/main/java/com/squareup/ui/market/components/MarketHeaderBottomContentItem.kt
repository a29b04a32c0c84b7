/*
 * Lazy-list item that draws the lower part of a header from stored header data, styled with the
 * container's headerStyle. The title text is visible only when the header has a bottom title and
 * the collapsed state is not shown. The same condition drives the heading marker on the row.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle

internal class MarketHeaderBottomContentItem(
  private val headerData: HeaderContainer.HeaderData,
  private val style: MarketHeaderContainerStyle,
  private val shouldShowCollapsedState: Boolean,
) {
  @Composable operator fun invoke(item: LazyItemScope) {
    MarketHeaderBottomContent(
      hasBottomTitle = headerData.hasBottomTitle,
      title = headerData.longTitle,
      titleAccessory = headerData.titleAccessory,
      eyebrow = headerData.eyebrow,
      eyebrowAccessory = headerData.eyebrowAccessory,
      paragraph = headerData.paragraph,
      maxLines = headerData.maxLines,
      overflow = headerData.overflow,
      titleTextIsVisible = headerData.hasBottomTitle && !shouldShowCollapsedState,
      style = style.headerStyle,
      modifier = Modifier
        .fillMaxWidth()
        .headingIf(
          remember(headerData, shouldShowCollapsedState) {
            { headerData.hasBottomTitle && !shouldShowCollapsedState }
          }
        ),
    )
  }
}
