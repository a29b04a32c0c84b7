/*
 * Lays out a list row from a required primary slot and up to seven optional ones: secondary and
 * tertiary content, two side slots, and leading, trailing and bottom accessories.
 * MarketRowScaffold wraps each present slot in a Box tagged with RowData. Its measure policy
 * groups the tagged children into columns with buildColumns and measures the fixed columns at
 * their max intrinsic width. It then hands the leftover width to measureNegotiableWidthColumns for
 * the flexible and truncatable columns. The columns are placed in list order at increasing x with
 * a fixed gap, each either top-aligned or vertically centred. Modifier.rowData writes the tags and
 * Measurable.rowData reads them back for the measure policy.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A lightweight composable scaffold that handles the basic layout and interaction
 * of a [MarketRow]. The primary, secondary, tertiary and side content slots as well as
 * the leading, trailing and bottom accessories are laid out as columns described by
 * [layoutConfig], inside a [MarketRowContainer].
 */
@Composable
fun MarketRowScaffold(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  secondaryContent: (@Composable BoxScope.() -> Unit)? = null,
  tertiaryContent: (@Composable BoxScope.() -> Unit)? = null,
  sideContent: (@Composable BoxScope.() -> Unit)? = null,
  secondarySideContent: (@Composable BoxScope.() -> Unit)? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  primaryContent: @Composable BoxScope.() -> Unit
) {
  // MarketRowContainer receives the click, selection, enabled state and interaction source, so the
  // Layout below handles sizing and placement.
  MarketRowContainer(
    modifier,
    onClick,
    selected,
    enabled,
    interactionSource,
    style.rowBlockStyle
  ) {
    // Spacings are converted to whole pixels during composition and captured by the measure
    // policy; they are also its remember keys, so a style change rebuilds the policy.
    val verticalMiddleSpacing = style.rowBlockStyle.verticalMiddleSpacing.roundToComposePx()
    val verticalBottomSpacing = style.rowBlockStyle.verticalAccessorySpacing.roundToComposePx()
    val horizontalSpacing = style.rowBlockStyle.horizontalSpacing.roundToComposePx()
    // Floor for the row height: one line of the title text style, or 0 when that style sets no
    // line height.
    val primaryLineHeight = style.elementsStyle.titleTextStyle.lineHeight?.value?.roundToComposePx() ?: 0
    Layout(
      content = {
        Box(
          modifier = Modifier.rowData(data = RowData.primary(layoutConfig.primaryContent))
        ) {
          primaryContent()
        }
        if (secondaryContent != null) {
          // Secondary and tertiary boxes take their RowData from layoutConfig.primaryContent
          // rather than a config of their own, and align their content to match the text alignment
          // of their style.
          Box(
            modifier = Modifier.rowData(data = RowData.secondary(layoutConfig.primaryContent)),
            contentAlignment = style.elementsStyle.secondaryTextStyle.textAlign.alignmentFromTextStyle()
          ) {
            secondaryContent()
          }
        }
        if (tertiaryContent != null) {
          Box(
            modifier = Modifier.rowData(data = RowData.tertiary(layoutConfig.primaryContent)),
            contentAlignment = style.elementsStyle.tertiaryTextStyle.textAlign.alignmentFromTextStyle()
          ) {
            tertiaryContent()
          }
        }
        if (sideContent != null) {
          Box(
            modifier = Modifier.rowData(data = RowData.side(layoutConfig.sideContent))
          ) {
            sideContent()
          }
        }
        if (secondarySideContent != null) {
          Box(
            modifier = Modifier.rowData(data = RowData.sideSecondary(layoutConfig.sideContent))
          ) {
            secondarySideContent()
          }
        }
        if (leadingAccessory != null) {
          Box(
            modifier = Modifier.rowData(data = RowData.leading(layoutConfig.leadingAccessory))
          ) {
            // Leading and trailing accessories receive the row's own onClick, enabled and
            // interactionSource, while the bottom accessory below only gets the style.
            leadingAccessory.Accessory(
              onClick,
              enabled,
              interactionSource,
              style
            )
          }
        }
        if (trailingAccessory != null) {
          Box(
            modifier = Modifier.rowData(data = RowData.trailing(layoutConfig.trailingAccessory))
          ) {
            trailingAccessory.Accessory(
              onClick,
              enabled,
              interactionSource,
              style
            )
          }
        }
        if (bottomAccessory != null) {
          // RowData.bottom() takes no setting from layoutConfig.
          Box(
            modifier = Modifier.rowData(data = RowData.bottom())
          ) {
            bottomAccessory.Accessory(style)
          }
        }
      },
      measurePolicy = remember(
        verticalBottomSpacing,
        verticalMiddleSpacing,
        horizontalSpacing,
        verticalAlignment,
        primaryLineHeight
      ) {
        // Constraints are not remember keys because they arrive fresh with every measure pass;
        // only values captured from composition need to be keys.
        MeasurePolicy { measurables, constraints ->
          val columns = buildColumns(
            measurables,
            { verticalMiddleSpacing },
            constraints
          )
          // Fixed-width columns take their preferred width before the negotiable ones share the rest.
          val fixedColumns = columns.filter {
            it.columnType != ColumnType.Flexible && it.columnType != ColumnType.Truncatable
          }
          // A fixed column is measured at its max intrinsic width regardless of the row's
          // maxWidth, so it never gives up width to the negotiable columns.
          fixedColumns.forEach { it.measure(it.maxIntrinsicWidth) }
          // Each fixed column counts its own width plus one gap after it.
          val fixedWidth = fixedColumns.sumOf { it.measuredWidth + horizontalSpacing }
          // This runs after the fixed columns are measured, because the negotiable budget is
          // whatever width they and the gaps between the negotiable columns left over.
          val negotiableSpacing =
            horizontalSpacing * (columns.size - fixedColumns.size - 1).coerceAtLeast(0)
          // Example: maxWidth 400, gap 16, fixed columns 40 and 24 give fixedWidth 96; with two
          // negotiable columns negotiableSpacing is 16 * (4 - 2 - 1) = 16, leaving a budget of
          // 288. The budget can be negative, and the negotiation floors each offered width at 0.
          measureNegotiableWidthColumns(
            constraints.maxWidth - fixedWidth - negotiableSpacing, columns
          )

          // The primary slot is always emitted, so there is at least one column and the
          // tallest-column term is not the 0 fallback here.
          val rowHeight = maxOf(
            constraints.minHeight,
            primaryLineHeight,
            columns.maxOfOrNull { it.measuredHeight } ?: 0
          )
          // Sums the measured widths plus one gap between each neighbouring pair. Fixed columns
          // ignore maxWidth, so this sum can exceed it before constrainWidth clamps it.
          val rowWidth = constraints.constrainWidth(
            columns.sumOf { it.measuredWidth } + horizontalSpacing * (columns.size - 1).coerceAtLeast(0)
          )
          layout(rowWidth, rowHeight) {
            var x = 0
            columns.forEach { column ->
              val y = if (verticalAlignment == MarketRow.VerticalAlignment.Center) {
                (rowHeight - column.measuredHeight) / 2
              } else {
                // Top alignment puts every column at y 0; centring with rowHeight 56 and a 20 px
                // column gives y 18.
                0
              }
              // The middle spacing is passed through for spacing inside the column.
              column.placeMeasuredColumn(y, x, verticalMiddleSpacing, this)
              // The next column starts after this one's measured width and one gap.
              x += column.measuredWidth + horizontalSpacing
            }
          }
        }
      }
    )
  }
}

/**
 * Converts a text alignment into the Box alignment for the secondary and tertiary slots; it is
 * composable because it reads the current layout direction.
 */
@Composable
private fun MarketTextAlignment?.alignmentFromTextStyle(): Alignment = when (this) {
  // With no text alignment set, content sits in the top start corner instead of being vertically
  // centred.
  null -> Alignment.TopStart
  MarketTextAlignment.Start -> Alignment.CenterStart
  MarketTextAlignment.End -> Alignment.CenterEnd
  MarketTextAlignment.Center -> Alignment.Center
  // Left and Right are physical sides, while Alignment Start and End follow layout direction, so
  // the mapping flips for right-to-left layouts.
  MarketTextAlignment.Left ->
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) Alignment.CenterStart else Alignment.CenterEnd
  MarketTextAlignment.Right ->
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) Alignment.CenterEnd else Alignment.CenterStart
}

/**
 * Groups measurables by their (column type, column index) pair and turns each group into one
 * RowColumnData. groupBy keeps keys in the order each first appears among the measurables, and the
 * returned list keeps that order.
 */
private fun buildColumns(
  measurables: List<Measurable>,
  verticalSpacingForType: (ColumnType) -> Int,
  constraints: Constraints
): List<ColumnData> = measurables
  .groupBy { measurable ->
    val rowData = measurable.rowData
    // A child without RowData yields a null key and fails the require checks below, so every child
    // of the Layout must be tagged through Modifier.rowData.
    rowData?.column to rowData?.columnIndex
  }.map { (key, values) ->
    val column = key.first
    val columnIndex = key.second
    // require throws IllegalArgumentException, which surfaces during the measure pass.
    require(column != null) { "Row data column type is required for all scaffold measurables" }
    require(columnIndex != null) { "Row data column type is required for all scaffold measurables" }
    // verticalSpacingForType is called once per column with its type; the scaffold passes a lambda
    // returning the middle spacing for every type.
    RowColumnData(
      column,
      columnIndex,
      values,
      verticalSpacingForType(column),
      constraints
    )
  }

/**
 * Measures the flexible and truncatable columns within [remainingNegotiableWidth].
 *
 * Flexible columns are preferred over truncatable ones: truncatable columns get their max intrinsic
 * width as long as the flexible columns can still fit at least their min intrinsic width, otherwise
 * flexible columns keep their max intrinsic width if the truncatable ones can fit their min intrinsic
 * width. As a last resort truncatable columns are measured at their min intrinsic width.
 */
internal fun measureNegotiableWidthColumns(
  remainingNegotiableWidth: Int,
  columnData: List<ColumnData>
) {
  var remainingWidth = remainingNegotiableWidth
  val flexibleColumns = columnData.filter { it.columnType == ColumnType.Flexible }
  val truncatableColumns = columnData.filter { it.columnType == ColumnType.Truncatable }

  // With no truncatable columns, the flexible columns share the whole budget in order: each is
  // offered what earlier ones left, floored at 0.
  if (truncatableColumns.isEmpty()) {
    flexibleColumns.forEach { column ->
      column.measure(remainingWidth.coerceAtLeast(0))
      remainingWidth -= column.measuredWidth
    }
    return
  }

  // The reservation for truncatable columns is the widest one alone, not their sum, while flexible
  // needs are summed.
  val truncatableMaxWidth = truncatableColumns.maxOf { it.maxIntrinsicWidth }
  val flexibleMaxWidth = flexibleColumns.sumOf { it.maxIntrinsicWidth }

  // Everything fits at its max intrinsic width.
  if (flexibleMaxWidth + truncatableMaxWidth <= remainingWidth) {
    flexibleColumns.forEach { column ->
      column.measure(remainingWidth - truncatableMaxWidth)
      remainingWidth -= column.measuredWidth
    }
    truncatableColumns.forEach { column ->
      column.measure(column.maxIntrinsicWidth)
    }
    return
  }

  // Flexible columns shrink so truncatable columns keep their max intrinsic width.
  var flexibleWidth = remainingWidth - truncatableMaxWidth
  val flexibleMinWidth = flexibleColumns.sumOf { it.minIntrinsicWidth }
  // The comparison is strict, so a flexibleWidth exactly equal to the minimum falls through to the
  // next case.
  if (flexibleWidth > flexibleMinWidth) {
    flexibleColumns.forEach { column ->
      column.measure(flexibleWidth.coerceAtLeast(0))
      flexibleWidth -= column.measuredWidth
    }
    truncatableColumns.forEach { column ->
      column.measure(column.maxIntrinsicWidth)
    }
    return
  }

  // Truncatable columns shrink so flexible columns keep their max intrinsic width.
  var truncatableWidth = remainingWidth - flexibleMaxWidth
  val truncatableMinWidth = truncatableColumns.sumOf { it.minIntrinsicWidth }
  if (truncatableWidth > truncatableMinWidth) {
    flexibleColumns.forEach { column ->
      column.measure(column.maxIntrinsicWidth)
    }
    truncatableColumns.forEach { column ->
      column.measure(truncatableWidth.coerceAtLeast(0))
      truncatableWidth -= column.measuredWidth
    }
    return
  }

  // Example with budget 150 and the widths above: flexibleWidth 30 is not above 80, and
  // truncatableWidth -50 is not above 40, so truncatable columns take 40 and flexible ones are
  // offered 110. Truncatable columns are measured first here so the flexible ones get what is
  // left.
  truncatableColumns.forEach { column ->
    column.measure(column.minIntrinsicWidth)
    remainingWidth -= column.measuredWidth
  }
  flexibleColumns.forEach { column ->
    column.measure(remainingWidth.coerceAtLeast(0))
    remainingWidth -= column.measuredWidth
  }
}

/**
 * Null when a child carries no RowData as parent data, which buildColumns rejects.
 */
internal val Measurable.rowData: RowData?
  get() = parentData as? RowData

/**
 * RowData is itself a Modifier, so chaining it attaches the value that Measurable.rowData reads
 * back.
 */
private fun Modifier.rowData(data: RowData): Modifier = then(data)

/**
 * Each preview renders the scaffold inside MarketPreviewWrapper with the themes from
 * previewMarketThemes().
 */
@Preview
@Composable fun MarketRowScaffoldPrimaryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold { BasicText("Primary text") }
  }

@Preview
@Composable fun MarketRowScaffoldPrimarySecondaryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      secondaryContent = { BasicText("Secondary text") },
      primaryContent = { BasicText("Primary text") }
    )
  }

@Preview
@Composable fun MarketRowScaffoldPrimarySecondarySidePreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      secondaryContent = { BasicText("Secondary text") },
      primaryContent = { BasicText("Primary text") },
      sideContent = { BasicText("Side text") }
    )
  }

@Preview
@Composable fun MarketRowScaffoldNoSecondaryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(primaryContent = { BasicText("Primary text") }, sideContent = { BasicText("Side text") })
  }

@Preview
@Composable fun MarketRowScaffoldSideSecondaryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Side 2 text") }
    )
  }

@Preview
@Composable fun MarketRowScaffoldAllTextPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      primaryContent = { BasicText("Primary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Side 2 text") }
    )
  }

/**
 * The long-text previews pair texts of different lengths in the primary and side slots, so the
 * width negotiation runs when not everything fits at its max intrinsic width.
 */
@Preview
@Composable fun MarketRowScaffoldLongPrimaryAndSideContentPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { BasicText("Long primary text, so it gets truncated") },
      sideContent = { BasicText("Long side text, so it gets truncated") }
    )
  }

@Preview
@Composable fun MarketRowScaffoldLongPrimaryShortSideContentPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { BasicText("Long primary text, so it gets truncated") },
      sideContent = { BasicText("Side") }
    )
  }

@Preview
@Composable fun MarketRowScaffoldShortPrimaryLongSideContentPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { BasicText("Primary") },
      sideContent = { BasicText("Long side text that kinda sucks, so it gets truncated") }
    )
  }

/**
 * Fills all five text slots at once, with a longer secondary side text than the all-text preview.
 */
@Preview
@Composable fun MarketRowScaffoldMediumTextsPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Secondary side text") }
    )
  }
