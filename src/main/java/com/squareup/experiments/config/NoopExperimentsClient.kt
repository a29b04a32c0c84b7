package com.squareup.experiments.config

import com.squareup.experiments.ExperimentBehavior
import com.squareup.experiments.ExperimentEvent
import com.squareup.experiments.ExperimentsClient

/**
 * Noop implementation of an ExperimentsClient.
 * Use this to prevent calls to Experiments as defined in the [ExperimentsClient] interface.
 */
internal object NoopExperimentsClient : ExperimentsClient {
  /**
   * The cast is unchecked because NoChange carries no type argument; callers get the same instance
   * whatever class they ask for.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <E> getExperimentBehavior(
    experimentClass: Class<E>
  ): ExperimentBehavior<E> {
    return ExperimentBehavior.NoChange as ExperimentBehavior<E>
  }

  /**
   * Events are dropped, so tracking calls have no effect.
   */
  override fun trackEvent(event: ExperimentEvent) { }
}
