/*
 * Describes one entry of a reorderable list, either a plain item or a sticky header, with its key,
 * content type and style. Key and content type are kept as lambdas returning values fixed at
 * construction, and copy rebuilds the same subclass from their results.
 */
package com.squareup.ui.market.components.reorderable

import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Equality is not overridden, so two instances with the same key stay distinct entries when used
 * as map keys.
 */
internal sealed class ReorderableData(
  val key: () -> Any,
  val contentType: () -> Any?,
  val style: MarketReorderableColumnItemStyle,
  private val depth: Int = 0,
  private val children: ImmutableList<ReorderableData> = persistentListOf(),
) {
  /**
   * Wraps the given key and content type in constant lambdas and leaves depth and children at
   * their defaults.
   */
  internal class Item(
    key: Any,
    contentType: Any?,
    style: MarketReorderableColumnItemStyle
  ) : ReorderableData(
    key = { key },
    contentType = { contentType },
    style
  )

  internal class StickyHeader(
    key: Any,
    contentType: Any?,
    style: MarketReorderableColumnItemStyle
  ) :
    ReorderableData(
      key = { key },
      contentType = { contentType },
      style
    )


  // Depth and children are not carried over to the copy.
  fun copy(
    key: () -> Any = this.key,
    contentType: (() -> Any?)? = this.contentType,
    style: MarketReorderableColumnItemStyle = this.style,
    depth: Int = this.depth,
    children: List<ReorderableData> = this.children
  ): ReorderableData =
    when (this) {
      is Item -> Item(
        key(),
        contentType?.invoke(),
        style,
      )

      is StickyHeader -> StickyHeader(
        key(),
        contentType?.invoke(),
        style,
      )
    }

  override fun toString(): String {
    return "ReorderableData(" +
      "key=$key, " +
      "contentType=$contentType, " +
      "style=$style, " +
      "depth=$depth, " +
      "children=$children" +
      ")"
  }
}
