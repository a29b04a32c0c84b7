package com.squareup.cdx.blepairing

/**
 * The items of the pairing list: a header (expanded once readers are listed), one row per reader
 * found, and a footer with the help link.
 */
sealed class Row {
  data class Header(
    val isExpanded: Boolean,
    val onHelpClicked: () -> Unit
  ) : Row()

  data class ReadersRow(
    val text: String,
    val onReaderClicked: () -> Unit
  ) : Row()

  data class Footer(
    val onHelpClicked: () -> Unit
  ) : Row()
}
