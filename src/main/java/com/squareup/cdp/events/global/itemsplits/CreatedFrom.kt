package com.squareup.cdp.events.global.itemsplits

/**
 * The constant names are the values recorded, so renaming one changes what existing events report.
 */
enum class CreatedFrom {
  /** Creating a seat */
  MANUAL,
  /** Created a seat from the the split by seat cta */
  SPLIT_BY_SEAT,
  /** Created a seat from the the split item evenly cta */
  SPLIT_EVENLY,
  /** Created a seat from the the split item individually cta (fixed) */
  SPLIT_ITEM,
}
