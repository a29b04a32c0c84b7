package com.squareup.print.text

/**
 * The final result of rendering rows.
 *
 * Use the contents of this class to produce printable text.
 */
internal data class RenderedRows(val rows: List<Row>)
