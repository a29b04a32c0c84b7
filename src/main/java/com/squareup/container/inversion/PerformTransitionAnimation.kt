package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Whether screen transitions should be animated; defaults to true.
 */
object PerformTransitionAnimation : ViewEnvironmentKey<Boolean>() {
  /**
   * Animation is on unless an environment explicitly sets this key to false.
   */
  override val default: Boolean = true
}
