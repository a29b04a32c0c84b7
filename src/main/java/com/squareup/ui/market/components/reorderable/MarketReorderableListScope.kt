package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle

/**
 * Collects the items and sticky headers declared by a reorderable column's content lambda, keeping
 * them in declaration order.
 */
class MarketReorderableListScope(private val style: MarketReorderableColumnStyle) {

  /**
   * LinkedHashMap keeps insertion order, so list positions follow the order of item, items and
   * stickyHeader calls. The keys are ReorderableData instances compared by identity, so a repeated
   * key adds a new entry.
   */
  internal val reorderables =
    LinkedHashMap<ReorderableData, @Composable LazyItemScope.(isDragging: Boolean, state: ReorderableListState) -> Unit>()
  internal val unreorderableItemKeys = mutableSetOf<Any>()

  internal val dataList: List<ReorderableData>
    get() = reorderables.map { (key, _) ->
      key
    }
  internal val hasHeader: Boolean
    get() = reorderables.keys.any {
      it is ReorderableData.StickyHeader
    }
  internal val itemKeys: List<Any>
    get() = dataList.map { it.key() }

  fun item(
    key: Any,
    contentType: Any? = null,
    reorderable: Boolean = true,
    style: MarketReorderableColumnItemStyle = this.style.itemStyle,
    content: @Composable LazyItemScope.(itemScopeProvider: ItemScopeProperty) -> Unit
  ) {
    // Position of this item, taken before it is added.
    val index = reorderables.size
    // The stored lambda captures index, so ItemScopeProperty reports the position at declaration
    // time, which counts headers declared before it.
    reorderables[ReorderableData.Item(
      key = key,
      contentType = contentType,
      style = style
    )] = { isDragging, state ->
      content(
        ItemScopeProperty(key, index, isDragging, state)
      )
    }
    if (!reorderable) {
      unreorderableItemKeys.add(key)
    }
  }

  /**
   * Adds a list of composables.
   *
   * @param count The size of items to emit.
   * @param key a factory of the keys representing the item.
   * @param contentType a factory of the content types for the item.
   * @param reorderable whether the item should be reorderable.
   * @param itemStyle a factory of the style for the item.
   * @param itemContent the content displayed by a single item in the list.
   */
  fun items(
    count: Int,
    key: ((index: Int) -> Any),
    contentType: (index: Int) -> Any? = { null },
    reorderable: Boolean = true,
    itemStyle: (index: Int) -> MarketReorderableColumnItemStyle = { style.itemStyle },
    itemContent: @Composable LazyItemScope.(itemScopeProvider: ItemScopeProperty) -> Unit
  ) = repeat(count) { index ->
    val itemKey = key(index)
    // Here index restarts at 0 for each items call, unlike item, which uses the overall position.
    reorderables[ReorderableData.Item(
      key = itemKey,
      contentType = contentType(index),
      style = itemStyle(index)
    )] = { isDragging, state ->
      itemContent(
        ItemScopeProperty(itemKey, index, isDragging, state)
      )
    }
    if (!reorderable) {
      unreorderableItemKeys.add(itemKey)
    }
  }

  fun stickyHeader(
    key: Any,
    contentType: Any? = null,
    style: MarketReorderableColumnItemStyle = this.style.itemStyle,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    // Every sticky header is pinned as unreorderable, so no dragged item swaps places with one.
    unreorderableItemKeys.add(key)
    reorderables[ReorderableData.StickyHeader(
      key,
      contentType,
      style = style
    )] = { _, _ ->
      content(this)
    }
  }
}
