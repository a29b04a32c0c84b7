/*
 * Lays out a table whose rows share one horizontal scroll position. MarketScrollingTable puts the
 * column count, scroll state, freeze type, style and cell sizes into a MarketScrollingTableScope,
 * then runs the caller's content inside a top-aligned Column. HeaderRow and DataRow both go
 * through FrozenAwareRow, which calls the cell lambda once per column index and gives each cell a
 * width taken from cellSizes at that index. Because every row reads the same ScrollState, header
 * and data rows scroll together. With a freeze type set, one edge column stays outside the
 * scrolling region, and a divider is drawn between them.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.drawHorizontalDivider
import com.squareup.ui.market.modifiers.drawVerticalDivider
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A container for a scrolling table with an optionally frozen first or last column. It should be
 * thought of as a structure only, housing rows of aligned content. It does not provide any data
 * controls to those rows (sorting, selecting, etc).
 *
 * When a column is frozen, a divider is drawn between it and the horizontally scrolling columns.
 *
 * This component does NOT enforce any cell sizes, but every row takes the size of each cell from
 * [cellSizes], indexed positionally. Nothing verifies that [cellSizes] matches [columns].
 */
@Composable
public fun MarketScrollingTable(
  columns: Int,
  modifier: Modifier = Modifier,
  freezeType: TableFreezeType? = null,
  cellSizes: ImmutableList<CellSize> = persistentListOf<CellSize>().builder().apply {
    // By default every column is Small; for example, columns = 3 gives [Small, Small, Small].
    repeat(columns) { add(CellSize.Small) }
  }.build(),
  horizontalScrollState: ScrollState = rememberScrollState(),
  style: MarketScrollingTableStyle = MarketContext.marketStylesheet().scrollingTableStyle(),
  content: @Composable MarketScrollingTableScope.() -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Every row in this table reads horizontalScrollState from this one scope, which keeps all
    // rows scrolled to the same offset.
    val scope = MarketScrollingTableScope(columns, horizontalScrollState, freezeType, style, cellSizes)
    scope.content()
  }
}

@Composable
public fun MarketScrollingTableScope.HeaderRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(index: Int, Modifier) -> Unit
) {
  // Only header rows get a bottom divider, drawn across the full row width.
  val headerDividerStyle = style.headerDividerStyle

  // cellSizes needs at least columns entries, because a shorter list makes the cellSizes[index]
  // lookup throw IndexOutOfBoundsException.
  FrozenAwareRow(
    modifier = modifier
      .fillMaxWidth()
      .drawHorizontalDivider(
        alignment = Alignment.Bottom,
        height = headerDividerStyle.height.toComposePx(),
        color = headerDividerStyle.color.toComposeColor()
      )
  ) { index ->
    MarketTableHeaderRowScope.content(index, Modifier.width(cellSizes[index].width))
  }
}

@Composable
public fun MarketScrollingTableScope.DataRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableBodyRowScope.(index: Int, Modifier) -> Unit
) {
  // Data rows get the same column layout as the header, without the bottom divider.
  FrozenAwareRow(modifier = modifier.fillMaxWidth()) { index ->
    MarketTableBodyRowScope.content(index, Modifier.width(cellSizes[index].width))
  }
}

@Composable
private fun MarketScrollingTableScope.FrozenAwareRow(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.(index: Int) -> Unit
) {
  // The frozen divider's height value is later passed as the width of a vertical divider.
  val dividerHeight = style.frozenDividerStyle.height.toComposePx()
  val dividerColor = style.frozenDividerStyle.color.toComposeColor()
  // Copied to a local so that the null check smart-casts it for the exhaustive when below.
  val freezeType = freezeType
  if (freezeType == null) {
    // With no freeze, the whole row scrolls; IntrinsicSize.Max makes the row as tall as its
    // tallest cell.
    Row(
      modifier = modifier.horizontalScroll(scrollState).height(IntrinsicSize.Max),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      repeat(columns) { index ->
        content(index)
      }
    }
  } else {
    // The outer row does not scroll here, so the frozen cell stays in place while the inner row
    // scrolls.
    Row(
      modifier = modifier.height(IntrinsicSize.Max),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f) gives the scrolling part whatever width is left after the frozen cell is
      // measured.
      val weightModifier = Modifier.weight(1f)
      // The divider sits on the side of the scrolling part that faces the frozen column.
      val scrollModifier = weightModifier.drawVerticalDivider(
        alignment = when (freezeType) {
          TableFreezeType.FIRST_COLUMN -> Alignment.Start
          TableFreezeType.LAST_COLUMN -> Alignment.End
        },
        width = dividerHeight,
        color = dividerColor
      ).horizontalScroll(scrollState)
      when (freezeType) {
        TableFreezeType.FIRST_COLUMN -> {
          // Column 0 is frozen, and the rest scroll with shifted indices; for example, columns = 4
          // renders 0 fixed and 1, 2, 3 scrolling.
          content(0)
          Row(
            modifier = scrollModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            repeat(columns - 1) { index -> content(index + 1) }
          }
        }
        TableFreezeType.LAST_COLUMN -> {
          Row(
            modifier = scrollModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            // Indices 0 through columns - 2 scroll; for example, columns = 4 scrolls 0, 1, 2 and
            // then freezes 3 on the right.
            repeat(columns - 1) { index -> content(index) }
          }
          content(columns - 1)
        }
      }
    }
  }
}

/** The scrolling table style of this stylesheet. */
public fun MarketStylesheet.scrollingTableStyle(): MarketScrollingTableStyle = scrollingTableStyle

/**
 * Preview with two unfrozen columns, a header, and 200 data rows, showing shared scrolling over a
 * tall list.
 */
@Composable
public fun PreviewMarketScrollingTable() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketScrollingTable(
      columns = 2
    ) {
      HeaderRow { index, modifier ->
        MarketLabel(
          modifier = modifier,
          text = "Column ${index + 1}!"
        )
      }
      // Each DataRow picks its label from the column index: 0 gets the first text and 1 gets the
      // second.
      repeat(200) { rowIndex ->
        DataRow { idx, modifier ->
          if (idx == 0) {
            MarketLabel(modifier = modifier, text = "Hello! $rowIndex")
          } else {
            MarketLabel(modifier = modifier, text = "World! $rowIndex")
          }
        }
      }
    }
  }
}
