package com.squareup.cdp.events.global.itemsplits

/**
 * Constant names identify the split method; renaming one changes the reported value.
 */
enum class SplitType { // The split is made evenly between seats
  EVEN, // The seller selects which seat/user will eat each item
  CUSTOM,
}
