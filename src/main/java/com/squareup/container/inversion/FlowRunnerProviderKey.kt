package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Provides access to a [FlowRunnerProvider]. Used to contain knowledge of how to
 * access the provider.
 */
object FlowRunnerProviderKey : ViewEnvironmentKey<FlowRunnerProvider>() {
  /**
   * There is no usable fallback; reading this key without a provided value throws
   * IllegalStateException.
   */
  override val default: FlowRunnerProvider
    get() {
      throw IllegalStateException("${FlowRunnerProvider::class} should have been provided by container.")
    }
}
