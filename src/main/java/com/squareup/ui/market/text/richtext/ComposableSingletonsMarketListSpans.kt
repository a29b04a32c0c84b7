/*
 * Builds sample editors: each lambda remembers one SnapshotStateEditable filled with numbered
 * lines, selects all of it, applies a list toggle, then shows it in EditText.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange

import com.squareup.ui.internal.utils.text.EditText
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.internal.utils.text.selection

// Eleven lines of text, all formatted as a bullet list.
internal val bulletListSample: @Composable () -> Unit = {
  val density = LocalDensity.current
  val editable = remember {
    // remember builds the text once, so the toggle runs with the density of the first composition
    // only.
    SnapshotStateEditable().apply {
      repeat(11) { index ->
        append("list item ${index + 1}")
        // A newline goes only between items, so item 11 ends the text with no empty line after it.
        if (index < 10) appendLine()
      }
      // The toggle acts on the selection, so selecting 0..length puts every line into the list.
      selection = TextRange(0, length)
      toggleBulletListOnSelection(density)
    }
  }
  EditText(editable)
}

// Eleven lines of text, all formatted as an ordered list.
internal val orderedListSample: @Composable () -> Unit = {
  val density = LocalDensity.current
  val editable = remember {
    SnapshotStateEditable().apply {
      repeat(11) { index ->
        append("list item ${index + 1}")
        if (index < 10) appendLine()
      }
      selection = TextRange(0, length)
      toggleOrderedListOnSelection(density)
    }
  }
  EditText(editable)
}
