package com.squareup.ui.market.core.dimension

/**
 * A class that knows how to scale Int values by a positive scaling factor.
 */
class MarketScale private constructor(val scalingFactor: Float) {

  companion object {
    /**
     * The Int percentage is widened to Float, so 150 gives a factor of 1.5.
     */
    fun fromScalingPercentage(scalingPercentage: Int): MarketScale =
      fromScalingPercentage(scalingPercentage.toFloat())

    /**
     * @param scalingPercentage value to be treated as percentage. E.g. 100 = 100% = 1.0f
     */
    fun fromScalingPercentage(scalingPercentage: Float): MarketScale =
      MarketScale(scalingPercentage / 100f)

    fun fromScalingFactor(scalingFactor: Float): MarketScale =
      MarketScale(scalingFactor)
  }

  init {
    // A factor of zero or below fails here with IllegalStateException, so 0 percent and negative
    // percentages are rejected too.
    check(scalingFactor > 0f)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes instead of using "is" keeps equals symmetric if a subclass ever
    // exists.
    if (javaClass != other?.javaClass) return false
    other as MarketScale
    return scalingFactor == other.scalingFactor
  }

  override fun hashCode(): Int = scalingFactor.hashCode()

  override fun toString(): String = "MarketScale(scalingFactor=$scalingFactor)"
}

val Unscaled: MarketScale = MarketScale.fromScalingPercentage(100)
val Identical: MarketScale = Unscaled

/**
 * Scaling yields a Float without rounding, e.g. 10 at factor 1.5 gives 15.0.
 */
fun MarketScale.scale(base: Int): Float =
  base * this.scalingFactor
