package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Models a specified shape with corner radius of each corner.
 *
 * @see MarketRoundedCornerShape constructor for a factory function to create concrete instances.
 */
public sealed class MarketRoundedCornerShape {
  /**
   * Struct-like implementation of [MarketRoundedCornerShape] that allows to build the object with a single [size] param
   * using the same [MarketRoundedCornerShape] factory function as for [UnevenRoundedCornerShape].
   */
  internal class UniformRoundedCornerShape(val size: DimenModel) : MarketRoundedCornerShape() {
    /**
     * All four corners alias the single size, so size stays the source of truth.
     */
    override val topStart: DimenModel = size
    override val topEnd: DimenModel = size
    override val bottomEnd: DimenModel = size
    override val bottomStart: DimenModel = size
  }

  /**
   * Implementation of [MarketRoundedCornerShape] that allows to build the object with separate [topStart], [topEnd],
   * [bottomEnd], [bottomStart] params using the same [MarketRoundedCornerShape] factory function as for
   * [UniformRoundedCornerShape].
   */
  internal class UnevenRoundedCornerShape(
    override val topStart: DimenModel,
    override val topEnd: DimenModel,
    override val bottomEnd: DimenModel,
    override val bottomStart: DimenModel,
  ) : MarketRoundedCornerShape()

  /**
   * Fully rounded corners shape.
   */
  internal object MarketCircleShape : MarketRoundedCornerShape() {
    /**
     * Zero radii are placeholders; callers detect this shape with isCircleShape() rather than
     * reading corners.
     */
    override val topStart: DimenModel = 0.mdp
    override val topEnd: DimenModel = 0.mdp
    override val bottomEnd: DimenModel = 0.mdp
    override val bottomStart: DimenModel = 0.mdp
  }

  /** The top left radius */
  abstract val topStart: DimenModel
  /** The top right radius */
  abstract val topEnd: DimenModel
  /** The bottom right radius */
  abstract val bottomEnd: DimenModel
  /** The bottom left radius */
  abstract val bottomStart: DimenModel

  /** Creates a copy with the given corner sizes, defaulting to the current ones. */
  fun copy(
    topStart: DimenModel = this.topStart,
    topEnd: DimenModel = this.topEnd,
    bottomEnd: DimenModel = this.bottomEnd,
    bottomStart: DimenModel = this.bottomStart,
  ): MarketRoundedCornerShape = MarketRoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

  /** Creates a copy with a uniform corner [size], defaulting to the current uniform size. */
  fun copy(size: DimenModel = this.size): MarketRoundedCornerShape = MarketRoundedCornerShape(size)

  /**
   * javaClass equality makes a circle and a uniform zero shape unequal despite identical corners.
   * A uniform and an uneven shape with the same corners also differ, though the factory never
   * builds an uneven one with equal corners.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MarketRoundedCornerShape

    if (topStart != other.topStart) return false
    if (topEnd != other.topEnd) return false
    if (bottomEnd != other.bottomEnd) return false
    if (bottomStart != other.bottomStart) return false

    return true
  }

  /**
   * Combines the corners in the same order equals compares them, using multiplier 31, so equal
   * shapes hash equally.
   */
  override fun hashCode(): Int {
    var result = topStart.hashCode()
    result = 31 * result + topEnd.hashCode()
    result = 31 * result + bottomEnd.hashCode()
    result = 31 * result + bottomStart.hashCode()
    return result
  }

  /**
   * The output is the same for every subclass, so shapes of different types can print identically.
   */
  override fun toString(): String {
    return "MarketRoundedCornerShape(topStart=$topStart, topEnd=$topEnd, bottomEnd=$bottomEnd, " +
      "bottomStart=$bottomStart)"
  }
}
