/*
 * Builds a vertically scrolling Compose lazy column whose items can be dragged into a new order.
 * MarketReorderableColumn runs the caller's content in a MarketReorderableListScope to collect
 * item data and composables, and passes their keys to a ReorderableListState. It then emits lazy
 * items in the screen order that state reports, mapping each screen position to a source index in
 * the scope's data list. Each item is wrapped by ReorderableItem, which lifts, offsets and shadows
 * the item at the drag target's screen index and animates the placement of the rest. Preview
 * samples build sectioned lists and feed the reported order back into the remembered list.
 */
package com.squareup.ui.market.components.reorderable

import androidx.annotation.Sampled
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketRowScaffold
import com.squareup.ui.market.components.MarketStickySectionHeader
import com.squareup.ui.market.components.constrainedItem
import com.squareup.ui.market.components.core.MarketReorderableColumnId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A vertically scrolling list of reorderable items that uses drag handles to
 * reposition them, typically constructed from [MarketRow] components.
 *
 * Drag handles should be placed in the trailing accessory slot of each
 * individual [MarketRow] `Item` (see the sample below). Use
 * [MarketStickySectionHeader] inside a `stickyHeader` block to add section
 * headers.
 *
 * The [content] trailing lambda is a [MarketReorderableListScope] receiver.
 * The entire item collection is declared there.
 *
 * @sample com.squareup.ui.market.components.reorderable.MarketReorderableColumnSample
 *
 * @param modifier the [Modifier] to apply to this column
 * @param listState the [LazyListState] to use for this column
 * @param horizontalAlignment the horizontal alignment of the column's items
 * @param userScrollEnabled whether the user can scroll the column
 * @param config the [MarketReorderableConfig] to use for this column
 * @param style the [MarketReorderableColumnStyle] to use for this column
 * @param onReorderEnd called with the screen-to-source indices when a reorder ends
 * @param onReorder called with a [ReorderResult] describing each reorder
 * @param content the [MarketReorderableListScope] trailing lambda that will
 * describe the contents of this column
 */
@Composable
@ExperimentalMarketReorderableApi
public fun MarketReorderableColumn(
  modifier: Modifier = Modifier,
  listState: LazyListState = rememberLazyListState(),
  horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  userScrollEnabled: Boolean = true,
  config: MarketReorderableConfig = MarketReorderableConfig(),
  onReorderEnd: ((order: List<Int>) -> Unit)? = null,
  onReorder: ((data: ReorderResult) -> Unit)? = null,
  style: MarketReorderableColumnStyle = MarketContext.marketStylesheet().reorderableColumnStyle(),
  content: MarketReorderableListScope.() -> Unit,
) {
  // The onReorderEnd adapter drops the first two arguments and forwards only the order, and a null
  // onReorderEnd stays null. onReorder is always wrapped, so the state gets a non-null lambda that
  // does nothing when onReorder is null and otherwise copies the order into an immutable list on
  // each reorder.
  val reorderableState = rememberReorderableListState(
    lazyListState = listState,
    reorderableConfig = config,
    onReorderEnd = onReorderEnd?.let { callback -> { _, _, order -> callback(order) } },
    onReorder = { from, to, order -> onReorder?.invoke(ReorderResult(from, to, order.toImmutableList())) },
  )

  LazyColumn(
    state = reorderableState.lazyListState,
    modifier = modifier.marketId(MarketReorderableColumnId),
    horizontalAlignment = horizontalAlignment,
    userScrollEnabled = userScrollEnabled,
  ) {
    // A new scope is built each time the LazyColumn content lambda runs, so the caller's content
    // block is re-run and its items are registered again on every pass.
    val scope = MarketReorderableListScope(style).apply(content)

    // Passes the state this pass's item keys together with the keys that cannot be reordered;
    // listInfo is read only after this call.
    reorderableState.updateListInfo(scope.itemKeys, scope.unreorderableItemKeys)

    val slottedComposables = scope.reorderables
    val data = scope.dataList

    // Without headers, all items fit in a single 'items' call
    if (!scope.hasHeader) {
      // Without headers there is one items call. Screen position i shows
      // data[screenToSourceIndices[i]], so with indices [2, 0, 1] source item 2 is drawn first.
      // getValue throws if an entry has no composable in reorderables.
      reorderableItems(data, reorderableState.listInfo.screenToSourceIndices, reorderableState) {
        slottedComposables.getValue(it)
      }
    } else {
      // With headers, each entry is emitted on its own so that StickyHeader entries can use
      // stickyHeader. The loop index is the screen position given to the item.
      reorderableState.listInfo.screenToSourceIndices.forEachIndexed { index, sourceIdx ->
        val item = data[sourceIdx]
        reorderableItem(index, item, reorderableState, slottedComposables.getValue(item))
      }
    }
  }
}

/**
 * Wraps one item in a Box and styles it by drag status. Only the item whose screen index equals
 * the drag target's index counts as dragged, so the match is by position rather than by key.
 */
@Composable
@ExperimentalMarketReorderableApi
private fun LazyItemScope.ReorderableItem(
  state: ReorderableListState,
  index: Int,
  style: MarketReorderableColumnItemStyle,
  modifier: Modifier = Modifier,
  content: @Composable BoxScope.(isDragging: Boolean, isReordering: Boolean) -> Unit,
) {
  val isDragged = index == state.dragTarget.index

  val visualIndication = rememberVisualIndicationState()
  // A z-index of 1 draws the dragged item above its neighbours, and graphicsLayer applies the drag
  // offsets at draw time. The dragged item skips animateItem, so only the other items animate into
  // their new places.
  val additionalModifier = if (isDragged) {
    val elevation by
      animateDpAsState(style.draggedElevation.toComposeDp(), label = "elevation")

    Modifier
      .zIndex(1f)
      .graphicsLayer {
        translationX = state.dragTargetHorizontalOffset
        translationY = state.dragTargetVerticalOffset
      }
      .shadow(elevation, style.draggedBackground.shape.toComposeShape())
      .background(
        style.draggedBackground,
        visualIndicationState = visualIndication,
      )
      .padding(horizontal = style.draggedHorizontalPadding.toComposeDp())
  } else {
    Modifier.animateItem()
  }

  // A null maxWidth passes no width limit to constrainedItem.
  val constrainedMaxWidth = style.maxWidth?.toComposeDp()

  // The content receives isDragged as its first argument and a constant false as its second.
  Box(
    modifier =
      modifier
        .constrainedItem(
          maxWidth = constrainedMaxWidth,
          padding = style.horizontalPadding.toComposeDp(),
        )
        .then(additionalModifier),
    content = { content(isDragged, false) },
  )
}

/**
 * Emits a single entry at the given screen index. The key and contentType are computed once and
 * used by both branches.
 */
@ExperimentalMarketReorderableApi
private fun LazyListScope.reorderableItem(
  screenIndex: Int,
  data: ReorderableData,
  state: ReorderableListState,
  content: @Composable LazyItemScope.(isDragging: Boolean, state: ReorderableListState) -> Unit,
) {
  val key = data.key()
  val contentType = data.contentType()

  // Item entries go through item and StickyHeader entries go through stickyHeader, so headers pin
  // while scrolling. Both are wrapped in ReorderableItem with the same screen index and style.
  when (data) {
    is ReorderableData.Item -> item(key, contentType) {
      ReorderableItem(state, index = screenIndex, style = data.style) { isDragging, _ ->
        content(isDragging, state)
      }
    }
    is ReorderableData.StickyHeader -> stickyHeader(key, contentType) {
      ReorderableItem(state, index = screenIndex, style = data.style) { isDragging, _ ->
        content(isDragging, state)
      }
    }
  }
}

/**
 * Emits every entry in one items call. The count is dataList.size, so screenToSourceIndices needs
 * at least that many entries.
 */
@ExperimentalMarketReorderableApi
private fun LazyListScope.reorderableItems(
  dataList: List<ReorderableData>,
  screenToSourceIndices: List<Int>,
  state: ReorderableListState,
  itemContent: (ReorderableData) -> @Composable LazyItemScope.(isDragging: Boolean, state: ReorderableListState) -> Unit,
) {
  // The key and contentType lambdas go through the same screen-to-source mapping as the content.
  // This lets each Compose key stay with its data as the item moves on screen.
  items(
    count = dataList.size,
    key = { index -> dataList[screenToSourceIndices[index]].key() },
    contentType = { index -> dataList[screenToSourceIndices[index]].contentType() },
  ) { index ->
    val item = dataList[screenToSourceIndices[index]]
    ReorderableItem(state, index, item.style) { isDragging, _ ->
      itemContent(item)(this@items, isDragging, state)
    }
  }
}

/** [MarketReorderableColumn] style retrieval shorthand */
@ExperimentalMarketReorderableApi
public fun MarketStylesheet.reorderableColumnStyle(): MarketReorderableColumnStyle =
  reorderableColumnStyle

/*
                                    ▼▼▼     PREVIEW SAMPLES     ▼▼▼
 */

@Preview
@Composable
public fun MarketReorderableColumnPreview() {
  // Renders the sample so it appears as a preview.
  MarketReorderableColumnSample()
}

@Preview
@Composable
@Sampled
@ExperimentalMarketReorderableApi
public fun MarketReorderableColumnSample(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
    // itemList holds sections of FakeTextItem. Its reorder method is passed as onReorderEnd, so
    // each finished drag updates the list with the screen-to-source order.
    val itemList = rememberMarketReorderableList()

    MarketReorderableColumn(onReorderEnd = itemList::reorder) {
      marketReorderableColumnSampleContent(initialDataLists = itemList, includeHeaders = true)
    }
  }

/** Sample content for [MarketReorderableColumn] previews. */
@ExperimentalMarketReorderableApi
public fun MarketReorderableListScope.marketReorderableColumnSampleContent(
  initialDataLists: ImmutableList<ImmutableList<MarketReorderableColumn.FakeTextItem>>,
  includeHeaders: Boolean = false,
) {
  // Each section adds an optional sticky header followed by one items block, in section order.
  initialDataLists.forEachIndexed { sectionNumber, dataList ->

    if (includeHeaders) {
      // Header keys count down from Int.MAX_VALUE by section number: section 0 gets 2147483647 and
      // section 1 gets 2147483646, so no two headers share a key.
      stickyHeader(key = Int.MAX_VALUE - sectionNumber) {
        MarketStickySectionHeader(
          label = "Sticky Header for section $sectionNumber",
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }

    // Each item's key is the id of its FakeTextItem. The content lambda receives an object with
    // the item's index, key and list state.
    items(
      count = dataList.size,
      key = { index -> dataList[index].id },
    ) { property ->
      val item = dataList[property.index]
      // This label is shown only when the item is not reorderable.
      val label = "id=${property.key} - NOT DRAGGABLE"

      // The drag handle gets a provider for this item's key, the list state and the item's
      // reorderable flag. Whether it can start a drag follows item.isReorderable.
      MarketRowScaffold(
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
          { property.key },
          reorderableListState = property.state,
          isDraggable = item.isReorderable,
        ),
      ) {
        MarketLabel(
          label = if (item.isReorderable) item.text else label,
        )
      }
    }
  }
}

@Preview
@Composable
@Sampled
@ExperimentalMarketReorderableApi
public fun MarketReorderableColumnWithUnreorderableSections(): Unit =
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same setup as the main sample, except the content below is rendered without headers.
    val itemList = rememberMarketReorderableList()

    MarketReorderableColumn(onReorderEnd = itemList::reorder) {
      marketReorderableColumnSampleContent(itemList, includeHeaders = false)
    }
  }

@Preview
@Composable
@Sampled
@ExperimentalMarketReorderableApi
public fun MarketReorderableColumnWithHeadersAndReorderableSections(): Unit = PreviewMarketThemes {
  // The remembered list is built from the arguments 5 and 10, and the content below is rendered
  // with sticky headers.
  val itemList = rememberMarketReorderableList(5, 10)

  MarketReorderableColumn(onReorderEnd = itemList::reorder) {
    marketReorderableColumnSampleContent(itemList, includeHeaders = true)
  }
}
