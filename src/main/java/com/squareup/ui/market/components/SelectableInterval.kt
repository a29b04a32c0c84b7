/*
 * Describes a date range open at no more than one end: construction rejects two null bounds or a
 * start after the end, and finite means both bounds exist.
 */
package com.squareup.ui.market.components

import java.util.Date

public data class SelectableInterval(
  val start: Date? = null,
  val end: Date? = null
) {

  val finite: Boolean

  init {
    require(start != null || end != null) {
      "At least one parameter in SelectableInterval was expected to be non null, but found none"
    }
    require(start == null || end == null || start <= end) {
      "Start date in selected interval cannot be after specified end date"
    }
    finite = start != null && end != null
  }
}
