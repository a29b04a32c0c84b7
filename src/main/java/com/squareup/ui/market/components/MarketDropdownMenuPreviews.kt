/*
 * Compose previews of MarketDropdownMenu, one @Preview function per case, each passing an items
 * lambda that builds the menu's rows from DropdownMenuItem, SelectableDropdownMenuItem and
 * DropdownMenuItemDivider calls. Every preview runs inside MarketPreviewWrapper with
 * previewColorModeBox() and holds no state. Every onClick is an empty lambda and every selected
 * flag is a fixed literal, so clicking changes nothing. The cases cover text widths, dividers, a
 * long list, single selection and icon placement. Each function stands alone, so one can be added
 * or removed without touching the others.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketDropdownMenuId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox

/**
 * Two items with text of different lengths, showing that both rows take the width of the longer
 * one.
 */
@Preview
@Composable
internal fun MarketDropdownMenuVaryingWidthsPreview() = MarketPreviewWrapper(previewColorModeBox()) {

  // Both rows pass the same Person leading icon and Add trailing icon, so the only difference
  // between them is the text length, "Man" against "Woman".
  MarketDropdownMenu(
    items = {
      DropdownMenuItem(
        leadingIcon = MarketIconAdapter(Icons.Filled.Person),
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text("Man") },
        onClick = { },
      )
      DropdownMenuItem(
        leadingIcon = MarketIconAdapter(Icons.Filled.Person),
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text("Woman") },
        onClick = { },
      )
    },
  )
}

/**
 * Three plain rows with a DropdownMenuItemDivider called between the first and second. The divider
 * is one more call inside the items lambda, not a row option, and it takes no text or onClick.
 */
@Preview
@Composable
internal fun MarketDropdownMenuShortItemListPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  MarketDropdownMenu(
    items = {
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItemDivider()
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Last Item title") },
        onClick = { },
      )
    },
  )
}

/**
 * Seven items, enough to exercise the vertical scroll when the height is bounded.
 */
@Preview
@Composable
internal fun MarketDropdownMenuLongItemListPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  // Six rows share the text "Item title" and only the seventh reads "Last Item title", which marks
  // the bottom of the list.
  MarketDropdownMenu(
    items = {
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Item title") },
        onClick = { },
      )
      DropdownMenuItem(
        text = { Text(text = "Last Item title") },
        onClick = { },
      )
    },
  )
}

/**
 * Three SelectableDropdownMenuItem rows with a divider after the first. Only the middle row has
 * selected = true, and because selected is a literal and onClick is empty, the selection stays
 * fixed.
 */
@Preview
@Composable
internal fun MarketDropdownMenuSingleSelectPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  MarketDropdownMenu(
    items = {
      SelectableDropdownMenuItem(
        text = { Text(text = "Item title") },
        selected = false,
        onClick = { },
      )
      DropdownMenuItemDivider()
      SelectableDropdownMenuItem(
        text = { Text(text = "Item title") },
        selected = true,
        onClick = { },
      )
      SelectableDropdownMenuItem(
        text = { Text(text = "Last Item title") },
        selected = false,
        onClick = { },
      )
    },
  )
}

/**
 * The selected items here pass their own icons, covering how a selected item shows an explicit
 * leading or trailing icon.
 */
@Preview
@Composable
internal fun MarketDropdownMenuWithIconPreview() = MarketPreviewWrapper(previewColorModeBox()) {
  // The first three rows are plain DropdownMenuItem calls with a leading icon, a trailing icon, or
  // both. The last three are selected rows that pass both icons, only a leading one, or only a
  // trailing one.
  MarketDropdownMenu(
    items = {
      DropdownMenuItem(
        leadingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Leading Icon") },
        onClick = { },
      )
      DropdownMenuItem(
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Trailing Icon") },
        onClick = { },
      )
      DropdownMenuItem(
        leadingIcon = MarketIconAdapter(Icons.Filled.Add),
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Both, leading and trailing Icons") },
        onClick = { },
      )
      SelectableDropdownMenuItem(
        selected = true,
        leadingIcon = MarketIconAdapter(Icons.Filled.Add),
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Both, leading and trailing Icons overriding selected") },
        onClick = { },
      )
      SelectableDropdownMenuItem(
        selected = true,
        leadingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Is selected and overriding the leading Icon") },
        onClick = { },
      )
      SelectableDropdownMenuItem(
        selected = true,
        trailingIcon = MarketIconAdapter(Icons.Filled.Add),
        text = { Text(text = "Is selected and overriding the trailing Icon") },
        onClick = { },
      )
    },
  )
}
