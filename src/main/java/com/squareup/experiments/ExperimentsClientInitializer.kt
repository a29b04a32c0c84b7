package com.squareup.experiments

/**
 * Controls the lifecycle of the [ExperimentsClient].
 */
interface ExperimentsClientInitializer {
  /**
   * Starts the [ExperimentsClient].
   */
  fun start()

  /**
   * Shuts down the [ExperimentsClient].
   */
  fun shutDown()
}
