/*
 * Lists the two comparison choices that a Live Sales filter selection can carry.
 */
package com.squareup.metron.events.rst.livesales

import androidx.annotation.Keep

@Keep
enum class ComparisonFilter {
  YOY,
  WOW,
}
