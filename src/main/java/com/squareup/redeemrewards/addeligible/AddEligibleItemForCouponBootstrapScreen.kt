/*
 * Bootstrap key nested under AddEligibleItemForCouponScope that starts the flow with the props it
 * carries.
 */
package com.squareup.redeemrewards.addeligible

import com.squareup.container.BlockingBootstrapTreeKey
import shadow.mortar.MortarScope

class AddEligibleItemForCouponBootstrapScreen(private val props: AddEligibleItemForCouponProps) :
  BlockingBootstrapTreeKey() {
  override fun getParentKey(): Any {
    return AddEligibleItemForCouponScope
  }

  /**
   * Looks up the runner registered in the scope and starts it with these props.
   */
  override fun doRegister(scope: MortarScope) {
    AddEligibleItemForCouponWorkflowRunner.get(scope)
      .start(props)
  }
}
