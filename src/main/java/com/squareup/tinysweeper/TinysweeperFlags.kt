package com.squareup.tinysweeper

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import javax.inject.Inject

/**
 * Tinysweeper's flags, read from the flag client on each access.
 */
class TinysweeperFlags @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) {
  val attestationEnabled: Boolean
    get() = featureFlagsClient.isEnabled(EnableTinysweeperAttestation)
}
