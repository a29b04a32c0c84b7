/*
 * Declares the two container tree keys a redeem-rewards flow exposes, plus a NotSupported object
 * whose keys are read from a delegate built by allMethodsThrowUnsupportedOperation.
 */
package com.squareup.redeemrewardsapi

import com.squareup.container.ContainerTreeKey
import com.squareup.util.allMethodsThrowUnsupportedOperation

/** Container tree keys of redeem rewards flow. */
@Deprecated("LOYALTY-4377 Use RedeemRewardWorkflow if possible")
interface RedeemRewardsFlow {
  val firstScreen: ContainerTreeKey

  val redeemPointsScreen: ContainerTreeKey

  object NotSupported : RedeemRewardsFlow {
    private val delegate = allMethodsThrowUnsupportedOperation<RedeemRewardsFlow>()
    /**
     * Each key is a getter, not a stored value, so the delegate is consulted on every read rather
     * than when the object is created.
     */
    override val firstScreen get() = delegate.firstScreen
    override val redeemPointsScreen get() = delegate.redeemPointsScreen
  }
}
