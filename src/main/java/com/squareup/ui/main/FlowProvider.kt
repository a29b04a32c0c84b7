package com.squareup.ui.main

import shadow.flow.Flow

/** Provides the [Flow] of the container, if there is one yet. */
interface FlowProvider {
  /**
   * Null until the container presenter has created its flow.
   */
  val flow: Flow?
}
