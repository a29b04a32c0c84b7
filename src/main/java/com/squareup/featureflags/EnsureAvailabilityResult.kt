package com.squareup.featureflags

/**
 * Returned from [Features.ensureAvailability] to describe whether or not the call
 * blocked.
 */
data class EnsureAvailabilityResult(
  val blockingWaitDuration: Long = 0L,
  val timedOutWaiting: Boolean = false,
  val reasonForWait: ReasonForWait? = null,
  val requestedBeforeBootstrap: Boolean = false,
) {
  /**
   * The reason for waiting in informative variables.
   *
   * - [restoringFrom] is the current state of the token set in memory. This may be null.
   * - [restoringTo] is the token set the store attempted to restore to.
   * - [requestedFlagFor] is the token set requested in ensureAvailability.
   */
  data class ReasonForWait(
    val restoringFrom: Set<FeatureFlagVariationTarget>?,
    val restoringTo: Set<FeatureFlagVariationTarget>,
    val requestedFlagFor: FeatureFlagVariationTarget,
  )
}
