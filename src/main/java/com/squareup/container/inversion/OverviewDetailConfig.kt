/*
 * Lists overview-detail modes kept in a workflow ViewEnvironment, where None is read when no value
 * is set.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

enum class OverviewDetailConfig {
  None,
  Overview,
  Detail,
  Single;

  /** Defaults to [None]. */
  companion object : ViewEnvironmentKey<OverviewDetailConfig>() {
    override val default: OverviewDetailConfig = None
  }
}
