package com.squareup.rootcontainer

import com.squareup.container.inversion.RootWorkflowProvider

/**
 * Creates an implementation of [RootWorkflowProvider].
 */
interface RootWorkflowProviderFactory {
  /**
   * Each app supplies its own root workflow through this factory.
   */
  fun create(): RootWorkflowProvider
}
