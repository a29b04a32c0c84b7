package com.squareup.ui.market.text.richtext

import android.text.Editable

import androidx.compose.ui.text.TextRange

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

/**
 * Containment is inclusive at both ends: with parent 2..8, ranges 2..8 and 3..5 are kept, 1..4 is
 * dropped.
 */
internal fun <S : ClosedRange<Int>, T : ClosedRange<Int>> List<T>.filterContainedWithin(parent: S): List<T> =
  filterTo(mutableListOf()) { range ->
    parent.contains(range)
  }

/**
 * Both ends compare inclusively, so a range contains itself and an equal range.
 */
internal operator fun <S : ClosedRange<Int>, T : ClosedRange<Int>> S.contains(other: T): Boolean =
  start <= other.start && other.endInclusive <= endInclusive

/**
 * Returns all ranges that are overlapping with the specified [targetRange].
 * . (dot) denotes the position in the text.
 * | (pipe) denotes one end of the range.
 * *Overlapping ranges*
 *  1. |....|
 *  2. .|..|.
 *  3. |..|..
 *  4. ..|..|
 */
internal fun <T : ClosedRange<Int>> List<T>.findOverlappingRanges(targetRange: IntRange): List<T> =
  filter { range ->
    // current range contains one end of the target range
    range.contains(targetRange.first) || range.contains(targetRange.last) ||
      // current range starts within the target range
      targetRange.first <= range.start && range.start <= targetRange.last ||
      targetRange.first <= range.start && range.start <= targetRange.last
  }

/**
 * Ranges touch only at shared endpoints: with target 5..9, ranges 2..5 and 9..12 match, while 2..4
 * does not.
 */
internal fun <T : ClosedRange<Int>> findAdjacentRanges(ranges: List<T>, targetRange: ClosedRange<Int>): List<T> =
  ranges.filter { range ->
    range.endInclusive == targetRange.start || range.start == targetRange.endInclusive
  }

/**
 * Returns a new list with all elements of `this` that are not contained in any range of [other].
 */
internal fun <S : ClosedRange<Int>, T : ClosedRange<Int>> List<T>.except(other: List<S>): List<T> =
  filterNotTo(mutableListOf()) { range ->

    other.any { otherRange ->
      otherRange.contains(range)
    }
  }

/**
 * Inclusive at both ends: a span covering 3..7 fully overlaps TextRange(3, 7) but not TextRange(2,
 * 7).
 */
internal fun Editable.fullyOverlaps(span: Any, range: TextRange): Boolean =
  getSpanStart(span) <= range.start && range.end <= getSpanEnd(span)
