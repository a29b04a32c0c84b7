/*
 * Declares a list with two sticky headers, each followed by one item. It then asks whether item a,
 * dragged down over the second header, finds a swap target, passing in the scope's unreorderable
 * keys. The expected answer is no target.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.squareup.ui.market.components.reorderable.ReorderableListState.Companion.findTargetOrNull
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertNull
import org.junit.Test

class MarketReorderableListScopeTest {
  @Test fun anItemDraggedOntoASecondHeaderDoesNotSwapWithIt() {
    // Every style value is zero or null; only the keys the scope records matter here.
    val scope = MarketReorderableListScope(
      MarketReorderableColumnStyle(MarketReorderableColumnItemStyle(null, 0.mdp, 0.mdp, RectangleStyle(), 0.mdp))
    ).apply {
      // Headers and items are declared through the same scope, which builds the unreorderable key
      // set passed below.
      stickyHeader("first") {}
      item("a") {}
      stickyHeader("second") {}
      item("b") {}
    }

    // "a" sits at index 1 and is dragged down past "second" at index 2.
    val target = Row(1, "a", offset = 50).findTargetOrNull(
      reorderTargetItemsInfo = listOf(Row(2, "second", offset = 100)),
      currentOffset = 120f,
      unreorderableItemKeys = scope.unreorderableItemKeys,
    )

    // At offset 120 the dragged row sits inside the header's span of 100 to 150, yet no target
    // comes back.
    assertNull(target)
  }

  /**
   * Fills in only index, key, offset and size, with each row 50 high unless set otherwise.
   */
  private class Row(
    override val index: Int,
    override val key: Any,
    override val offset: Int,
    override val size: Int = 50,
  ) : LazyListItemInfo
}
