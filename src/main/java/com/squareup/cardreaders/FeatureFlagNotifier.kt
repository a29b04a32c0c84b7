package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow

/** A simple interface that sends a flow of updates when feature flags are updated */
interface FeatureFlagNotifier {
  /**
   * Emits Unit only as a signal, so collectors must re-read the flags themselves.
   */
  val featureFlagUpdates: Flow<Unit>
}
