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

/*
 * Where an element [start, endInclusive) (its end is exclusive, as in RichText) lies relative to
 * an edited range first..last (inclusive; a caret when first == last). [isPartOfPreviousBlock]
 * settles an element that only touches the range's start: false puts the edit into the next
 * block, so the element ending there is before it and one starting there grows with it.
 */
internal fun ClosedRange<Int>.isBefore(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean =
  endInclusive < range.first || (endInclusive == range.first && isPartOfPreviousBlock == false)

internal fun ClosedRange<Int>.overlapsStartOf(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean =
  start < range.first && endInclusive <= range.last &&
    (range.first < endInclusive || (range.first == endInclusive && isPartOfPreviousBlock != false))

/** Lies wholly inside a non-empty range; nothing but the caret itself lies within a caret. */
internal fun ClosedRange<Int>.isContainedWithin(range: IntRange): Boolean =
  range.first < range.last && range.first <= start && endInclusive <= range.last

internal fun ClosedRange<Int>.contains(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean =
  (start < range.first || (start == range.first && isPartOfPreviousBlock == false)) &&
    endInclusive > range.last

internal fun ClosedRange<Int>.overlapsEndOf(range: IntRange): Boolean =
  start in range && endInclusive > range.last

/** Starts at or after the range's last index (checked after the relations above). */
internal fun ClosedRange<Int>.isAfter(range: IntRange): Boolean = start >= range.last
