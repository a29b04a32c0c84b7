package com.squareup.experiments

/** Provider that controls when to refresh experiment configs. */
interface PeriodicRefreshPolicyProvider {
  /**
   * Read on each use, so the provider decides the current policy.
   */
  val policy: PeriodicRefreshPolicy
}
