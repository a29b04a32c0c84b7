/*
 * Runner contract for the flow: start begins it with props, and get finds the instance registered
 * in a Mortar scope under NAME.
 */
package com.squareup.redeemrewards.addeligible

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

interface AddEligibleItemForCouponWorkflowRunner : PosWorkflowRunner<AddEligibleItemForCouponOutput> {
  fun start(initialProps: AddEligibleItemForCouponProps)

  companion object {
    // The interface's class name serves as the lookup key.
    val NAME = AddEligibleItemForCouponWorkflowRunner::class.java.name

    fun get(scope: MortarScope): AddEligibleItemForCouponWorkflowRunner =
      scope.getWorkflowRunner(NAME)
  }
}
