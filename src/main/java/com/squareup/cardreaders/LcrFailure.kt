package com.squareup.cardreaders

/**
 * Reasons reader initialization can stop; each is carried to callers inside LcrInitOutput.Failed.
 */
enum class LcrFailure {
  // Backend initialization failure
  BackendFailed,

  // CardReaderFeature failure
  CardReaderFeatureFailed,

  // CardreaderType is not known
  UnknownReaderType,

  // The call to get the feature flags failed.
  FeatureFlagsFailed,

  // R6 is not allowed
  R6NotAllowed,

  // CardreaderType requires an update before it can be used.
  CardreaderUpdateRequired
}
