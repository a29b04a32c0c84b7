package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle

/**
 * The list scope of [MarketScreenContent]'s list form. An [item] is constrained like the rest of
 * the screen content (the style's max width and horizontal padding, through [ConstrainedItem]);
 * an [unconstrainedItem] takes the full width of the list. Other members go to the wrapped
 * [LazyListScope] as they are.
 */
public class MarketContainerListScope(
  private val lazyListScope: LazyListScope,
  private val style: MarketScreenContentStyle
) : LazyListScope by lazyListScope {

  override fun item(
    key: Any?,
    contentType: Any?,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    val itemStyle = style
    lazyListScope.item(key, contentType) {
      ConstrainedItem(style = itemStyle, content = content)
    }
  }

  public fun unconstrainedItem(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    lazyListScope.item(key, contentType, content)
  }
}
