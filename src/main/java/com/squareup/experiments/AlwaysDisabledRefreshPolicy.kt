/*
 * Supplies a refresh policy provider whose policy is always PeriodicRefreshPolicy.Disabled.
 */
package com.squareup.experiments

internal object AlwaysDisabledRefreshPolicy : PeriodicRefreshPolicyProvider {
  override val policy: PeriodicRefreshPolicy = PeriodicRefreshPolicy.Disabled
}
