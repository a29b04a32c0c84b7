/*
 * Holds a header height that scrolling deltas move between a minimum and a maximum, plus an
 * isAtTop flag. Every delta, whether from dispatchRawDelta, scroll or fling, goes through one
 * clamping lambda. Heights are snapshot state, so readers recompose when they change. A list saver
 * restores all four values through the private constructor.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

internal class MarketHeaderScrollStateImpl() : MarketHeaderScrollState {
  private val scrollableState =
      ScrollableState { delta: Float ->
        // Clamp the delta so the height stays within [minHeight, maxHeight].
        val coercedDelta =
            when {
              // With min 0, max 200 and height 150: a delta of -200 becomes max(-150, -200) =
              // -150, and +80 becomes min(50, 80) = 50.
              delta < 0f -> maxOf(minHeight - height, delta)
              else -> minOf(maxHeight - height, delta)
            }

        // At a bound nothing moves, but the sign of the delta still sets isAtTop.
        if (coercedDelta == 0f) {
          if (delta < 0f) {
            isAtTop = false
          } else if (0f < delta) {
            isAtTop = true
          }
        } else {
          height += coercedDelta
          // Collapsing fully to minHeight clears isAtTop, and any other height sets it.
          isAtTop = height != minHeight
        }

        coercedDelta
      }

  /**
   * Starts unbounded until setConstraints pulls it down to maxHeight.
   */
  var height by mutableFloatStateOf(Float.MAX_VALUE)
    private set

  var isAtTop by mutableStateOf(true)
    private set

  internal var minHeight by mutableFloatStateOf(0f)
    private set

  internal var maxHeight by mutableFloatStateOf(Int.MAX_VALUE.toFloat())
    private set

  private constructor(
      height: Float,
      isAtTop: Boolean,
      maxHeight: Float,
      minHeight: Float
  ): this() {
    this.height = height
    this.isAtTop = isAtTop
    this.maxHeight = maxHeight
    this.minHeight = minHeight
  }

  /**
   * Sets the bounds of the header height; the current height is coerced into them.
   *
   * @param minHeight Minimum height the [MarketHeaderScrollState] can collapse to.
   * @param maxHeight Maximum height the [MarketHeaderScrollState] can expand to.
   */
  internal fun setConstraints(
      minHeight: Float = 0f,
      maxHeight: Float = Float.MAX_VALUE
  ) {
    this.minHeight = minHeight
    height = height.coerceAtLeast(minHeight)
    this.maxHeight = maxHeight
    // If minHeight exceeds maxHeight, this later step wins and height ends at maxHeight.
    height = height.coerceAtMost(maxHeight)
  }

  override suspend fun fling(flingBehavior: FlingBehavior, availableVelocity: Float): Float {
    // If the block never stores a result, the full velocity is returned.
    var remainingVelocity = availableVelocity
    // Running performFling inside scroll sends every fling step through the clamping lambda.
    scroll {
      val res =
          with(flingBehavior) {
            performFling(availableVelocity)
          }

      remainingVelocity = res
    }

    return remainingVelocity
  }

  override val isScrollInProgress: Boolean
    get() = scrollableState.isScrollInProgress

  override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

  override suspend fun scroll(
      scrollPriority: MutatePriority,
      block: suspend ScrollScope.() -> Unit
  ) {
    scrollableState.scroll(
        scrollPriority = scrollPriority,
        block = block
    )
  }

  companion object {
    /**
     * The list order (height, isAtTop, maxHeight, minHeight) must match both the restore indices
     * and the constructor arguments.
     */
    val HeaderStateSaver: Saver<MarketHeaderScrollStateImpl, Any> =
        listSaver(
            save = { listOf(it.height, it.isAtTop, it.maxHeight, it.minHeight) },
            restore = {
              return@listSaver MarketHeaderScrollStateImpl(
                  it[0] as Float,
                  it[1] as Boolean,
                  it[2] as Float,
                  it[3] as Float)
            })
  }
}
