package com.squareup.workflow.pos


/**
 * Returns true if the that rendering is equivalent to this rendering, meaning that
 * the two renderings have the same type and the same [DisplayDataRendering.displayData].
 */
public fun DisplayDataRendering<*>.matches(
  other: DisplayDataRendering<*>
): Boolean {
  // Exact runtime class is required; subclasses with the same data do not match.
  return javaClass == other.javaClass && displayData == other.displayData
}
