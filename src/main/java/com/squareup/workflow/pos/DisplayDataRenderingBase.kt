package com.squareup.workflow.pos

/**
 * Implements a base class that provides [equals] and [hashCode] functionality based on
 * the [displayData] field. Extend this if you don't want to implement the [DisplayDataRendering]
 * interface or require some other base class.
 * Subclasses implement methods to [displayData].
 */
public abstract class DisplayDataRenderingBase<D : Any> : DisplayDataRendering<D> {
  abstract override val displayData: D

  /**
   * Final, so equality is always the same class plus equal displayData, and stays consistent with
   * hashCode.
   */
  final override fun equals(other: Any?): Boolean {
    return other is DisplayDataRenderingBase<*> && matches(other)
  }

  /**
   * Equal renderings share displayData, so they get equal hashes.
   */
  final override fun hashCode(): Int {
    return displayData.hashCode()
  }
}
