package com.squareup.ui.market.components

/**
 * Specifies which kind of freeze column(s) we are creating.
 */
enum class TableFreezeType {
  /**
   * Freezes the leading column so it stays in view while the other columns scroll.
   */
  FIRST_COLUMN,
  LAST_COLUMN
}
