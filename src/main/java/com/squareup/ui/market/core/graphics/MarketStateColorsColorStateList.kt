package com.squareup.ui.market.core.graphics

import android.content.res.ColorStateList

/**
 * The [ColorStateList] of these colors: one entry per state set in matching order, then the
 * default color for any other state (a ColorStateList also takes the first entry that matches).
 */
fun MarketStateColors.toColorStateList(): ColorStateList {
  val entries = statesToColorMap.keysAndValues
  val states = Array(entries.size + 1) { i -> if (i < entries.size) entries[i].first else IntArray(0) }
  val colors = IntArray(entries.size + 1) { i ->
    if (i < entries.size) entries[i].second.hex else statesToColorMap.defaultValue.hex
  }
  return ColorStateList(states, colors)
}
