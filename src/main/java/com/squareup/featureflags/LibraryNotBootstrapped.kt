package com.squareup.featureflags

/**
 * Thrown by [FeatureFlagsOrchestrator] when a flag target is asked about before any target values
 * were applied; the flags client turns it into its own not-bootstrapped error.
 */
class LibraryNotBootstrapped : IllegalStateException(
  "The feature flags library has not been bootstrapped yet."
)
