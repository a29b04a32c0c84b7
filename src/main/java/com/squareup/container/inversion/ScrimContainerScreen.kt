package com.squareup.container.inversion

/**
 * Indicates whether the [wrapped] rendering should be [dimmed].
 */
class ScrimContainerScreen<T: Any>(
  val wrapped: T,
  val dimmed: Boolean
)
