package com.squareup.ui.market.components

/** Indicates the data inside the column. */
enum class ColumnType {
  /** A fixed width that will dictate the overall table size. */
  Fixed,

  /** A flexible width column that will be increased to fit extra space. */
  Flexible,

  /** A truncatable width, when constraints become smaller this column will be truncated. */
  Truncatable,

  /**
   * An unconfined column that will ignore manual widths. This is measured as fixed and with
   * all these items added together creates the minimum intrinsic width for a table.
   */
  Unconfined
}
