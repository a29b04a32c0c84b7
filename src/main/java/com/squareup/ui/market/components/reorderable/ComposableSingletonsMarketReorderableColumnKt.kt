/*
 * Holds composable lambdas that build three sample MarketReorderableColumn screens. lambda_1 fills
 * a column from a remembered list of fake text items and logs each reorder result. lambda_7 lays
 * out sections that alternate between disabled rows and reorderable rows. lambda_12 places
 * reorderable rows between sticky headers. The row lambdas read the key and state from the
 * ItemScopeProperty they receive, and the reorderable rows tie a drag handle to that state.
 */
package com.squareup.ui.market.components.reorderable

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketStickySectionHeader
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Suppress("UnusedReceiverParameter")
object `ComposableSingletons$MarketReorderableColumnKt` {
  /**
   * The list is remembered, so it is built once and survives recomposition, and it is a state
   * list, so changes to it trigger recomposition.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val items =
        remember {
          // Builds ids 0 through 100, which gives 101 items.
          List(101) {
                // Repeats the sentence it % 5 times, so id 7 gets two copies and id 10 gets none.
                val longString =
                    buildString { repeat(it % 5) { append("Lorem ipsum dolor sit amet.") } }
                // Items whose id is a multiple of 5 are disabled, so ids 0, 5, … 100 give 21
                // disabled items.
                MarketReorderableColumn.FakeTextItem(
                    id = it,
                    text = "id=$it - $longString",
                    enabled = it % 5 != 0,
                )
              }
              .toMutableStateList()
        }
    MarketReorderableColumn(
        onReorder = { reorderResult ->
          Log.d("MarketReorderColumnSample", "onReorder: $reorderResult")
        },
        content =
            remember {
              { marketReorderableColumnSampleContent(persistentListOf(items.toImmutableList())) }
            },
    )
  }
  /**
   * Renders the leading header row with no drag handle; it ignores the property it receives.
   */
  internal val lambda_2: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = {
    MarketRow(
        title = "section_0 - Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * Rows in disabled sections show no drag handle.
   */
  internal val lambda_3: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Not Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * remember(property) recreates the key lambda only when the property changes. The handle shares
   * the row's state, so dragging it moves this row.
   */
  internal val lambda_4: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory =
            MarketRow.TrailingAccessory.DragHandle(
                key = remember(property) { { property.key } },
                state = property.state,
            ),
    )
  }
  internal val lambda_5: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Not Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  internal val lambda_6: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory =
            MarketRow.TrailingAccessory.DragHandle(
                key = remember(property) { { property.key } },
                state = property.state,
            ),
    )
  }
  internal val lambda_7: @Composable () -> Unit = {
    MarketReorderableColumn() {
      // A single item with key 0 comes before the sectioned rows.
      item(
          key = 0,
          content = lambda_2,
      )
      // Disabled sections use keys such as section1_0 and section1_1.
      items(
          count = 2,
          key = { i -> "section1_$i" },
          enabled = false,
          content = lambda_3,
      )
      // This section is enabled because it does not pass enabled = false.
      items(
          count = 2,
          key = { i -> "section2_$i" },
          content = lambda_4,
      )
      items(
          count = 2,
          key = { i -> "section3_$i" },
          enabled = false,
          content = lambda_5,
      )
      items(
          count = 2,
          key = { i -> "section4_$i" },
          content = lambda_6,
      )
    }
  }
  /**
   * Renders the first sticky header's title across the full width.
   */
  internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
    MarketStickySectionHeader(
        "Sticky Header Section 1",
        modifier = Modifier.fillMaxWidth())
  }
  internal val lambda_9: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory =
            MarketRow.TrailingAccessory.DragHandle(
                key = remember(property) { { property.key } },
                state = property.state,
            ),
    )
  }
  internal val lambda_10: @Composable LazyItemScope.() -> Unit = {
    MarketStickySectionHeader(
        "Sticky Header Section 2",
        modifier = Modifier.fillMaxWidth())
  }
  internal val lambda_11: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { property ->
    MarketRow(
        title = "${property.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory =
            MarketRow.TrailingAccessory.DragHandle(
                key = remember(property) { { property.key } },
                state = property.state,
            ),
    )
  }
  internal val lambda_12: @Composable () -> Unit = {
    MarketReorderableColumn {
      // The headers use the Int keys 0 and 1, so they cannot clash with the String keys of the
      // rows.
      stickyHeader(key = 0, content = lambda_8)
      // Keys run from section1_0 to section1_11.
      items(count = 12, key = { i -> "section1_$i" }, content = lambda_9)
      stickyHeader(key = 1, content = lambda_10)
      // Keys run from section2_0 to section2_14.
      items(count = 15, key = { i -> "section2_$i" }, content = lambda_11)
    }
  }
}
