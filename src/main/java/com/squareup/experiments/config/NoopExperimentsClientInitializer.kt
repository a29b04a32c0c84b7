package com.squareup.experiments.config

import com.squareup.experiments.ExperimentsClientInitializer

/**
 * Noop implementation of an ExperimentsClientInitializer.
 * Use this to prevent calls to Experiments for an ExperimentsClientInitializer.
 */
internal object NoopExperimentsClientInitializer : ExperimentsClientInitializer {
  /**
   * Both lifecycle calls do nothing, so they may be called in any order or repeatedly.
   */
  override fun start() { }
  override fun shutDown() { }
}
