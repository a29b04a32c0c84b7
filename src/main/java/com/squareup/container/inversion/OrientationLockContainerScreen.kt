package com.squareup.container.inversion

import shadow.com.squareup.workflow.Orientation

/**
 * A [Screen] that is rendered using [OrientationLockContainer].
 */
data class OrientationLockContainerScreen<T : Any>(
  val wrapped: T,
  val defaultForPhone: Orientation = Orientation.UNLOCKED,
  val defaultForTablet: Orientation = Orientation.UNLOCKED
)
