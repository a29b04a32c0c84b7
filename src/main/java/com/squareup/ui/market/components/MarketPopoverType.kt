package com.squareup.ui.market.components

/**
 * Determines the underlying style of Popover to use, or allows the argument to do so automatically based on size
 * (sheet/modal on a narrow viewport).
 */
enum class MarketPopoverType {
  /**
   * an attempt by the composable to intuit what the user intended.
   *
   * For narrow devices, this will always be treated as a sheet.
   * For wide devices, this will look at the semantics and attempt to determine if its a typeahead that happened to
   * be rendered using a popover, combobox or select option.
   */
  RESPONSIVE,

  /**
   * An explicit request for the renderer to use a dropdown-style popover.
   */
  DROPDOWN,

  /**
   * An explicit request for the renderer to use a combobox-style popover.
   */
  COMBOBOX,

  /**
   * An explicit request for the renderer to treat the layout as a "sheet"-style modal regardless of
   * narrow/wide viewport.
   */
  SHEET;
}
