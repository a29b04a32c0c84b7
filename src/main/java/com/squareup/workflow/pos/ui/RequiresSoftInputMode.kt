package com.squareup.workflow.pos.ui

import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Provides the [SoftInputMode] to use for the given [ViewEnvironment].
 */
interface RequiresSoftInputMode {
  /**
   * Receives the environment so the mode can vary per rendering context.
   */
  fun getSoftInputMode(environment: ViewEnvironment): SoftInputMode
}
