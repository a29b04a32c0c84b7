package com.squareup.experiments.abviz

import com.squareup.server.ExperimentsResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Whether or not IPOS users should skip IDV during sign up.
 */
class IposSkipOnboardingStagingExperiment @Inject constructor(
  storage: dagger.Lazy<ExperimentStorage>
) : ExperimentProfile(
    storage,
    Behavior.CONTROL.name.toLowerCase(),
    DEFAULT_CONFIGURATION
) {
  /** Whether or not IPOS users should skip parts of onboarding. */
  fun iposSkipOnboardingBehavior(): Observable<Behavior> {
    return bucket()
        .map { bucket -> Behavior.valueOf(bucket.name.toUpperCase()) }
  }

  /** The possible behaviors */
  enum class Behavior {
    /** Default behavior, don't skip anything */
    CONTROL,

    /** Skips IDV */
    TEST;

    /** `true` if IDV should be skipped */
    fun shouldSkip(): Boolean {
      return this != CONTROL
    }
  }

  companion object {
    val CONTROL = ExperimentsResponse.Bucket(2199, 5355, "control", 50)
    val TEST = ExperimentsResponse.Bucket(2199, 5356, "test", 50)

    val DEFAULT_CONFIGURATION = ExperimentsResponse.ExperimentConfig.Builder()
        .addBucket(CONTROL)
        .addBucket(TEST)
        .setDescription("Skip IDV on IPOS")
        .setId(2199)
        .setName("ipos_skip_onboarding")
        .setStatus("NOT_RUNNING")
        .setUpdatedAt(ExperimentsResponse.ExperimentTimestamp(0))
        .setVersion("1")
        .build()
  }
}
