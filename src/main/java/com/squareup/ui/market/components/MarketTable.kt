package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketRow.LeadingAccessory
import com.squareup.ui.market.components.MarketRow.PrimarySideAccessory
import com.squareup.ui.market.components.MarketRow.TrailingAccessory
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.components.properties.Row as MarketRowProperties
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.drawHorizontalDivider
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.updateTextAlignment
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A Market Table representing multiple types of rows to create a grid-like structure.
 *
 * @sample PreviewMarketTable
 *
 * @param columns how many columns the table consists of
 * @param cellWeights how the columns are sized using relative [CellWeight].
 *  Must equal to [columns] if supplied.
 * @param style defines the presentation of this table
 * @param content the children column content
 */
@Composable
public fun MarketTable(
  columns: Int,
  modifier: Modifier = Modifier,
  cellWeights: ImmutableList<CellWeight> = persistentListOf<CellWeight>().builder().apply {
    repeat(columns) { add(CellWeight(1f)) }
  }.build(),
  style: MarketTableStyle = MarketContext.marketStylesheet().tableStyle(),
  content: @Composable MarketTableScope.() -> Unit
) {
  // Every row indexes cellWeights by column, from 0 until columns. Failing fast here prevents an
  // index error or an unweighted column later. The default list always matches because it is built
  // with one weight of 1 per column.
  require(cellWeights.size == columns) {
    "Cell list must equal to the # of columns"
  }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Rows read columns, style and cellWeights from this scope, so every HeaderRow and DataRow
    // inside shares the same column layout.
    MarketTableScope(columns, style, cellWeights).run {
      content()
    }
  }
}

/**
 * A table header row.
 * @param modifier optional modifier
 * @param content the children column content
 */
@Composable
public fun MarketTableScope.HeaderRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(
    columnIndex: Int,
    cellModifier: Modifier
  ) -> Unit
) {
  val dividerStyle = style.headerDividerStyle
  ConstrainedHeightRow(
    modifier = modifier
      .drawHorizontalDivider(
        Alignment.Bottom,
        dividerStyle.height.toComposePx(),
        dividerStyle.color.toComposeColor()
      )
  ) {
    for (i in 0 until columns) {
      // Each cell gets Modifier.weight from this RowScope. A cell must apply cellModifier for the
      // column widths to hold; for example, weights of 1, 1.5 and 1.5 split the width 25%, 37.5%
      // and 37.5%.
      MarketTableHeaderRowScope.content(i, Modifier.weight(cellWeights[i].weight))
    }
  }
}

/**
 * A table header row that can sort the rows of values underneath it.
 * @param initialSortedMap denotes the map of (Header, initial sorting)
 * @param getHeaderByIndex returns the header at the given column index
 * @param onSort denotes the header that triggered the sort and the new sort, or `null` when the sort is cleared
 * @param modifier optional modifier
 * @param content the children column content
 */
@Composable
public fun <T> MarketTableScope.SortedHeaderRow(
  initialSortedMap: () -> Map<T, MarketTableSort>,
  getHeaderByIndex: (columnIndex: Int) -> T,
  onSort: (Pair<T, MarketTableSort>?) -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable MarketTableHeaderRowScope.(
    columnIndex: Int,
    cellModifier: Modifier,
    columnSort: MarketTableSort?,
    onSort: () -> Unit
  ) -> Unit
) {
  // Both states are keyed on getHeaderByIndex. Passing a new lambda instance on recomposition
  // discards the current selection and reloads the map from initialSortedMap, which loses any sort
  // the user chose. Callers should keep that lambda stable.
  val currentSelected: MutableState<T?> = remember(getHeaderByIndex) { mutableStateOf<T?>(null) }
  val tableHeaderSortMap: SnapshotStateMap<T, MarketTableSort?> = remember(getHeaderByIndex) {
    // Only the initial map is read, once per key. Later changes to the caller's map are not
    // reflected until getHeaderByIndex changes.
    mutableStateMapOf<T, MarketTableSort?>().apply { putAll(initialSortedMap()) }
  }
  val dividerStyle = style.headerDividerStyle
  ConstrainedHeightRow(
    modifier = modifier
      .drawHorizontalDivider(
        Alignment.Bottom,
        dividerStyle.height.toComposePx(),
        dividerStyle.color.toComposeColor()
      )
  ) {
    for (i in 0 until columns) {
      val currentHeaderRow: T = getHeaderByIndex(i)
      val columnSort: MarketTableSort? = tableHeaderSortMap[currentHeaderRow]
      MarketTableHeaderRowScope.content(
        i,
        Modifier.weight(cellWeights[i].weight),
        columnSort
      ) {
        // Headers missing from the map get a null sort, and clicking them does nothing, so only
        // columns listed in initialSortedMap take part in sorting.
        if (columnSort != null) {
          currentHeaderRow.sortHeaderClick(
            onSort,
            currentSelected,
            tableHeaderSortMap,
            currentSort = columnSort
          )
        }
      }
    }
  }
}

private fun <T> MutableState<T?>.sortedHeaderRowSelected(): T? = value

/**
 * Reads the current sort for this header and writes back a copy with only the type changed, so any
 * other fields of the sort (such as enabled) are kept. A header with no entry in the map gets no
 * entry added: the null from the lookup is written back, and the caller receives null.
 */
private fun <T> T.updateSort(
  tableHeaderSortMap: SnapshotStateMap<T, MarketTableSort?>,
  newSortType: MarketTableSort.Type
): MarketTableSort? = this?.let { header ->
  tableHeaderSortMap[header]
    ?.copy(type = newSortType)
    .also {
      tableHeaderSortMap[header] = it
    }
}

private fun <T> T.updateSortOnClick(
  onSort: (Pair<T, MarketTableSort>?) -> Unit,
  currentSelection: MutableState<T?>,
  tableHeaderSortMap: SnapshotStateMap<T, MarketTableSort?>,
  newSortType: MarketTableSort.Type
) {
  // The previously selected header is reset to UNSORTED first, so at most one column shows a
  // direction at a time. This must run before updating this header: when the same header is
  // clicked again, this line briefly marks it UNSORTED and the next step then overwrites it with
  // the new type.
  currentSelection.sortedHeaderRowSelected()?.updateSort(
    tableHeaderSortMap,
    MarketTableSort.Type.UNSORTED
  )
  // Only reached from a click on a header whose sort was non-null, so a missing entry means the
  // map and the rendered sort disagree; that is treated as a programming error rather than
  // silently skipped.
  val updatedSort = this.updateSort(
    tableHeaderSortMap,
    newSortType
  ) ?: throw IllegalArgumentException(
    "There should always be an updated MarketTableSort when updating the type."
  )
  // Selection is recorded before notifying, so any recomposition triggered by onSort already sees
  // this header as the selected one.
  currentSelection.value = this
  onSort(this to updatedSort)
}

/**
 * Click cycle for one header: UNSORTED goes to ASCENDING, ASCENDING goes to DESCENDING, and
 * DESCENDING goes back to UNSORTED. The last step clears the selection and reports null, which
 * tells the caller that no column is sorted.
 */
private fun <T> T.sortHeaderClick(
  onSort: (Pair<T, MarketTableSort>?) -> Unit,
  currentSelection: MutableState<T?>,
  tableHeaderSortMap: SnapshotStateMap<T, MarketTableSort?>,
  currentSort: MarketTableSort
) {
  when (currentSort.type) {
    MarketTableSort.Type.UNSORTED -> {
      updateSortOnClick(onSort, currentSelection, tableHeaderSortMap, MarketTableSort.Type.ASCENDING)
    }
    MarketTableSort.Type.ASCENDING -> {
      updateSortOnClick(onSort, currentSelection, tableHeaderSortMap, MarketTableSort.Type.DESCENDING)
    }
    MarketTableSort.Type.DESCENDING -> {
      // Resets whichever header was last selected, then this header too. Both resets are needed
      // because the DESCENDING column may not be the recorded selection, for example when it
      // started that way from initialSortedMap.
      currentSelection.sortedHeaderRowSelected()?.updateSort(
        tableHeaderSortMap,
        MarketTableSort.Type.UNSORTED
      )
      updateSort(
        tableHeaderSortMap,
        MarketTableSort.Type.UNSORTED
      )
      currentSelection.value = null
      onSort(null)
    }
  }
}

/**
 * A table cell used in a [HeaderRow] of a [MarketTable].
 *
 * @param text cell label
 * @param modifier optional modifier
 * @param cellAlignment denotes [text] alignment; defaults to the start
 * @param sort when supplied, makes this cell sortable and denotes the column sort state
 * @param onSort function to represent what happens when an enabled [sort] is available
 * @param trailingAccessory provides a way to add a [TrailingAccessory] to the [MarketRow]
 * @param leadingAccessory provides a way to add a [LeadingAccessory] to the [MarketRow]
 * @param style the style of this table cell
 */
@Composable
public fun MarketTableHeaderRowScope.Cell(
  text: TextValue,
  modifier: Modifier = Modifier,
  cellAlignment: CellAlignment = CellAlignment.START,
  sort: MarketTableSort? = null,
  onSort: () -> Unit = {},
  trailingAccessory: TrailingAccessory? = null,
  leadingAccessory: LeadingAccessory? = null,
  style: MarketTableHeaderCellStyle = MarketContext.marketStylesheet().headerCellStyle()
) {
  val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  // Pressed feedback is shown only when the cell has an enabled sort; plain header cells stay
  // visually inert.
  val visualIndicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource,
    isPressable = sort?.enabled == true
  )
  val topCornerRadius = style.selectionTopCornerRadius.toComposeDp()
  // Only the top corners are rounded so the pressed background sits flush against the header
  // divider below it.
  val backgroundShape: Shape = RoundedCornerShape(
    topStart = topCornerRadius,
    topEnd = topCornerRadius
  )
  MarketRow(
    primaryText = text,
    modifier = modifier
      .fillMaxHeight()
      .background(
        color = style.rowStyle.rowBlockStyle.background.color.currentComposeColor(visualIndicationState),
        shape = backgroundShape
      ),
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    alignment = cellAlignment.rowAlignment,
    enabled = sort?.enabled ?: true,
    onClick = sort?.takeIf { it.enabled }?.let { onSort },
    source = interactionSource,
    primarySideAccessory = sort?.let { columnSort ->
      PrimarySideAccessory.Custom {
        val sortAccessoryModifier = Modifier
          .size(style.sortIconSize.toComposeDp())
        val sortAccessoryInteractionState: VisualIndicationState =
          rememberVisualIndicationState(isPressable = columnSort.enabled)
        when (columnSort.type) {
          // The unsorted icon never shows a pressed state, while the directional icons follow the
          // sort's enabled flag.
          MarketTableSort.Type.UNSORTED -> MarketIcon(
            stateColors = style.sortIconStateColors,
            description = "Unsorted",
            modifier = sortAccessoryModifier,
            visualIndicationState = rememberVisualIndicationState(
              isPressable = false
            )
          ) {}
          MarketTableSort.Type.ASCENDING -> MarketIcon(
            stateColors = style.sortIconStateColors,
            description = "Ascending Order",
            modifier = sortAccessoryModifier,
            visualIndicationState = sortAccessoryInteractionState
          ) {}
          MarketTableSort.Type.DESCENDING -> MarketIcon(
            stateColors = style.sortIconStateColors,
            description = "Descending Order",
            modifier = sortAccessoryModifier,
            visualIndicationState = sortAccessoryInteractionState
          ) {}
        }
      }
    },
    maxLinesSettings = MarketRowProperties.MaxLinesSettings(
      primary = style.maxLinesPrimaryText,
      secondary = style.maxLinesSecondaryText,
      tertiary = style.maxLinesTertiaryText,
      side = style.maxLinesSideText
    ),
    style = style.rowStyle.copy(
      rowBlockStyle = style.rowStyle.rowBlockStyle
        .copy(RectangleStyle())
    )
  )
}

/**
 * A table row used in a [MarketTable].
 *
 * @param modifier optional modifier
 * @param content the children column content
 */
@Composable
public fun MarketTableScope.DataRow(
  modifier: Modifier = Modifier,
  content: @Composable MarketTableBodyRowScope.(
    columnIndex: Int,
    cellModifier: Modifier
  ) -> Unit
) {
  // Data rows have no divider, unlike header rows.
  ConstrainedHeightRow(
    modifier = modifier
  ) {
    for (i in 0 until columns) {
      MarketTableBodyRowScope.content(i, Modifier.weight(cellWeights[i].weight))
    }
  }
}

/**
 * A table text cell used in a [DataRow] of a [MarketTable].
 *
 * @param primaryText cell label
 * @param modifier optional modifier
 * @param onClick action for a click event
 * @param cellAlignment denotes [primaryText] alignment; defaults to the start
 * @param secondaryText optional supporting text
 * @param tertiaryText optional supporting text
 * @param leadingAccessory provides a way to add a [LeadingAccessory] to the [MarketRow]
 * @param trailingAccessory provides a way to add a [TrailingAccessory] to the [MarketRow]
 * @param style the style of this table cell
 */
@Composable
public fun MarketTableBodyRowScope.TextCell(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  cellAlignment: CellAlignment = CellAlignment.START,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  leadingAccessory: LeadingAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketTableTextCellStyle = MarketContext.marketStylesheet().textCellStyle()
) {
  MarketRow(
    primaryText = primaryText,
    maxLinesSettings = MarketRowProperties.MaxLinesSettings(
      primary = style.maxLinesPrimaryText,
      secondary = style.maxLinesSecondaryText,
      tertiary = style.maxLinesTertiaryText,
      side = style.maxLinesSideText
    ),
    secondaryText = secondaryText,
    tertiaryText = tertiaryText,
    modifier = modifier
      .fillMaxHeight(),
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    alignment = cellAlignment.rowAlignment,
    onClick = onClick,
    style = style.rowStyle.updateVerticalPaddingForMultipleTexts(
      padding = style.verticalPaddingWithSecondaryText,
      secondaryText = secondaryText,
      tertiaryText = tertiaryText
    )
  )
}

/**
 * A table select cell used in a [DataRow] of a [MarketTable].
 *
 * @param selection the selected option
 * @param options the list of options to choose from
 * @param onOptionSelect called with the newly selected option
 * @param rowContent the content of an option row
 * @param modifier optional modifier
 * @param style the style of this table cell
 */
@Composable
public fun MarketTableBodyRowScope.SelectCell(
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  rowContent: @Composable (
    index: Int,
    option: String,
    onClick: () -> Unit
  ) -> Unit,
  modifier: Modifier = Modifier,
  style: MarketTableSelectCellStyle = MarketContext.marketStylesheet().selectCellStyle()
) {
  MarketRowScaffold(
    modifier = modifier
  ) {
    MarketLabellessSelectField(
      value = selection,
      onValueChange = { onOptionSelect(it) },
      options = options,
      rowContent = rowContent,
      modifier = Modifier
        .fillMaxHeight()
        .padding(horizontal = style.horizontalPadding.toComposeDp()),
      error = false,
      style = style.selectFieldStyle
    )
  }
}

/**
 * A table input cell used in a [DataRow] of a [MarketTable].
 *
 * @param query The pure [TextFieldValue] that denotes the [MarketLabellessTextField] value
 * @param onValueChange The callback function to update table cell to [query] state
 * @param description The description of the text field
 * @param modifier optional modifier
 * @param error Shows an error state for when [query] is in an invalid state
 * @param hint The text hint in the middle of the text field
 * @param textFormatter The [MarketTextFormatter] that formats [query] to the specific
 * format if needed
 * @param cellAlignment denotes [query] alignment; defaults to the start
 * @param keyboardOptions Options to define the input type for this text field
 * @param keyboardActions Actions triggered by the keyboard
 * @param readOnly Whether the text field can only be read and not edited
 * @param style the style of this table cell
 */
@Composable
public fun MarketTableBodyRowScope.InputCell(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  description: String,
  modifier: Modifier = Modifier,
  error: Boolean = false,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  cellAlignment: CellAlignment = CellAlignment.START,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  readOnly: Boolean = false,
  style: MarketTableInputCellStyle = MarketContext.marketStylesheet().inputCellStyle()
) {
  MarketRowScaffold(
    modifier = modifier
  ) {
    MarketLabellessTextField(
      query = query,
      onValueChange = onValueChange,
      description = description,
      modifier = Modifier
        .fillMaxHeight()
        .padding(horizontal = style.horizontalPadding.toComposeDp()),
      style = style.textFieldStyle.copy(
        fieldStyle = style.textFieldStyle.fieldStyle
          .updateTextAlignment(cellAlignment.toMarketTextAlignment())
          .copy(
            layout = style.textFieldStyle.fieldStyle.layout.copy(
              horizontalPadding = style.innerTextFieldHorizontalPadding,
              verticalPadding = style.innerTextFieldVerticalPadding
            )
          )
      ),
      hint = hint,
      error = error,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      readOnly = readOnly,
      formatter = textFormatter
    )
  }
}

/**
 * Creates a table row whose height is the largest intrinsic height of its children.
 *
 * @param modifier the modifier that governs this row's position or state.
 * @param content the content defined in this row
 */
@Composable
public inline fun ConstrainedHeightRow(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit
) {
  Row(
    modifier = modifier.height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    content()
  }
}

/**
 * Updates [MarketRowStyle.rowBlockStyle] when multiple texts present in a [MarketRow]
 *
 * @param padding vertical padding used when [secondaryText] or [tertiaryText] is present
 * @param secondaryText is the optional supporting text for the [MarketRow]
 * @param tertiaryText is the additional optional supporting text for the [MarketRow]
 */
private fun MarketRowStyle.updateVerticalPaddingForMultipleTexts(
  padding: DimenModel,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null
): MarketRowStyle {
  // With no supporting text, the row's existing bottom padding is used on both top and bottom.
  // With secondary or tertiary text, the style's dedicated padding is used instead. The horizontal
  // inset keeps its start value on both sides in either case.
  val verticalPadding = if (secondaryText == null && tertiaryText == null) {
    rowBlockStyle.padding.bottom
  } else {
    padding
  }
  // The value is read RTL-aware and reapplied as insetStart/insetEnd via relative padding, so the
  // start padding stays on the leading edge in right-to-left layouts.
  val horizontalPadding = rowBlockStyle.padding.left(rtlAware = true)
  return copy(
    rowBlockStyle = rowBlockStyle.copy(
      padding = FourDimenModel.relative(
        insetStart = horizontalPadding,
        top = verticalPadding,
        insetEnd = horizontalPadding,
        bottom = verticalPadding
      )
    )
  )
}

/**
 * Convert this [CellAlignment] into its [MarketTextAlignment] equivalent.
 *
 * @return corresponding [MarketTextAlignment]
 */
private fun CellAlignment.toMarketTextAlignment(): MarketTextAlignment {
  return when (this) {
    CellAlignment.START -> MarketTextAlignment.Start
    CellAlignment.END -> MarketTextAlignment.End
  }
}

/**
 * @return the [MarketTableStyle] of this [MarketStylesheet]
 */
public fun MarketStylesheet.tableStyle(): MarketTableStyle {
  return this.tableStyle
}

/**
 * @return the [MarketTableHeaderCellStyle] of this [MarketStylesheet]
 */
public fun MarketStylesheet.headerCellStyle(): MarketTableHeaderCellStyle {
  return this.tableHeaderCellStyle
}

/**
 * @return the [MarketTableTextCellStyle] of this [MarketStylesheet]
 */
public fun MarketStylesheet.textCellStyle(): MarketTableTextCellStyle {
  return this.tableTextCellStyle
}

/**
 * @return the [MarketTableSelectCellStyle] of this [MarketStylesheet]
 */
public fun MarketStylesheet.selectCellStyle(): MarketTableSelectCellStyle {
  return this.tableSelectCellStyle
}

/**
 * @return the [MarketTableInputCellStyle] of this [MarketStylesheet]
 */
public fun MarketStylesheet.inputCellStyle(): MarketTableInputCellStyle {
  return this.tableInputCellStyle
}

/**
 * Returns the result of [block] when this is `true`, otherwise `null`.
 */
private inline fun <T> Boolean.ifTrue(block: () -> T): T? =
  if (this) block() else null

@Preview
@Composable
internal fun PreviewMarketTable() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  val data = listOf(
    listOf("This Hour", "0 orders", "\$0.00"),
    listOf("Today", "12 orders", "\$522.98"),
    listOf("Yesterday", "6 orders", "\$322.65"),
    listOf("This Week", "100 orders", "\$2522.98"),
    listOf("This Month", "348 orders", "\$7522.98"),
    listOf("This Year", "4176 orders", "\$907522.98"),
    listOf("All Time", "52122 orders", "\$99907522.98")
  )
  Column {
    MarketTable(
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      columns = 3,
      cellWeights = persistentListOf(CellWeight(1f), CellWeight(1.5f), CellWeight(1.5f))
    ) {
      HeaderRow { index, modifier ->
        Cell(
          text = TextValue("Header $index"),
          modifier = modifier
        )
      }
      for (i in data.indices) {
        val row = data[i]
        DataRow { j, modifier ->
          TextCell(primaryText = TextValue(row[j]), modifier = modifier)
        }
      }
    }
  }
}

@Preview
@Composable
internal fun PreviewMarketTableErrorState() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  val data = listOf(
    listOf("This Hour", "0 orders", "\$0.00", ""),
    listOf("Today", "12 orders", "\$522.98", "Fill out"),
    listOf("Failed To Load", "", "", "")
  )

  Column {
    MarketTable(
      modifier = Modifier.padding(start = 16.dp, end = 16.dp),
      columns = 4,
      cellWeights = persistentListOf(
        CellWeight(1f),
        CellWeight(1.5f),
        CellWeight(1.5f),
        CellWeight(1f)
      )
    ) {
      HeaderRow { index, modifier ->
        Cell(
          text = TextValue("Header $index"),
          modifier = modifier,
          trailingAccessory = (index == 3).ifTrue {
            MarketRow.TrailingAccessory.Tag(
              text = "Text"
            )
          }
        )
      }
      for (i in data.indices) {
        val row = data[i]
        DataRow { j, modifier ->
          if (j == 1 && i == 2) {
            TextCell(
              primaryText = TextValue("Retry"),
              modifier = modifier
            )
          } else {
            TextCell(primaryText = TextValue(row[j]), modifier = modifier)
          }
        }
      }
    }
  }
}
