package com.squareup.ui.market.components

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.math.MathUtils
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Stores important state for the slider.
 *
 * Stores the [committed] and [target] values for a particular given [customValueRange].
 */
public class MarketSliderState(
    initialValue: Float,
    private val customValueRange: ClosedFloatingPointRange<Float>
) {
  /**
   * The UnitFraction is used directly as the value over the range 0..1, so fraction and value
   * start out equal.
   */
  public constructor(
      initialValue: UnitFraction
  ) : this(initialValue = initialValue(), customValueRange = 0f..1f)

  public val target: SliderValue = SliderValue(initialValue, customValueRange)
  public val committed: SliderValue = SliderValue(initialValue, customValueRange)

  /** Whether the underlying value has changed. */
  public fun commitTo(newValue: Float): Boolean {
    /* Update the target value with the new value. */
    target.value = newValue

    return commit()
  }

  /**
   * Whether the underlying state of this slider has changed via changing its target to
   * [newFraction]. The committed value will be updated to the target value once commit
   * finally returns true.
   */
  public fun commitToFraction(newFraction: UnitFraction): Boolean {
    /* By only committing to the target's fraction value, the target value being updated happens with
     * the correct corresponding range (since it's derived from this fraction). */
    target.setFraction(newFraction)

    return commit()
  }

  /**
   * Whether the underlying state of this slider has changed. The committed value will be updated to
   * the target value once commit finally returns true.
   */
  public fun commit(): Boolean {
    // Comparing values instead of fractions means a fraction change that maps to the same value
    // does not count as a commit.
    if (committed.value == target.value) return false

    // Setting committed.value converts the value back into a fraction against committed's own
    // range. Both SliderValues share customValueRange, so the round trip keeps the two in step.
    committed.value = target.value
    return true
  }

  /** Sets the target fraction based off a given [Offset] position maximum offset. */
  public fun setTargetFromOffset(offset: Offset, maxOffset: Float) {
    // The fraction is not clamped here. An offset outside 0..maxOffset gives a fraction outside
    // 0..1 and so a value outside the range, depending on how scaleBetweenRange treats such input.
    target.setFraction(UnitFraction(offsetToFractionValue(offset.x, maxOffset)))
  }

  /** A state holder for keeping track of the target value of a slider. */
  public class SliderValue(initialValue: Float, public val range: ClosedFloatingPointRange<Float>) {
    /** Derives [value] from [fraction] and [range]. */
    private val valueState = derivedStateOf { fractionToValue(fraction, range) }

    /** The underlying fractional value of this slider, between min --> max of [range]. */
    public var fraction: Float by mutableStateOf(
        MathUtils.scaleToFraction(initialValue, range.start, range.endInclusive)
    )
      /**
       * Fraction can only be changed through setFraction or the value setter, so both paths go
       * through the same state.
       */
      private set

    /**
     * Sets the underlying fractional value of this slider, [fraction f] in [0..1]. When set, the
     * derived [value] will recalibrated based on the [range] bounds of this slider.
     *
     * It is assumed that [f] is from 0 --> 1.
     */
    public fun setFraction(f: UnitFraction) {
      fraction = f.value
    }

    /**
     * The value enclosed by this [SliderValue]. When set, the underlying value of [fraction] is
     * recalibrated against the [data range][range].
     */
    public var value: Float
      get() = valueState.value
      set(f) {
        fraction = valueToFraction(f, range)
      }
  }

  public companion object {
    /**
     * Finds the fraction [0f -> 1f] that [offset] represents in relation to this [max bound]. In
     * other words, where along a line [0f -> max bound] would [offset] be?
     */
    private fun offsetToFractionValue(offset: Float, maxOffsetBound: Float): Float {
      return MathUtils.scaleBetweenRange(offset, 0f, maxOffsetBound, 0f, 1f)
    }

    /** Scales [fractionValue] to the range of [customValueRange]. */
    internal fun fractionToValue(
        fractionValue: Float,
        customValueRange: ClosedFloatingPointRange<Float>
    ): Float {
      /* Adjust our value based on our custom range, under the assumption that [fraction] is in [0..1]. */
      return fractionValue * (customValueRange.endInclusive - customValueRange.start) +
          customValueRange.start
    }

    /** Scales [value] of [customValueRange] to [0f..1f]. */
    public fun valueToFraction(
        value: Float,
        customValueRange: ClosedFloatingPointRange<Float>
    ): Float {
      return MathUtils.scaleBetweenRange(
          value,
          customValueRange.start,
          customValueRange.endInclusive,
          0f,
          1f,
      )
    }
  }
}
