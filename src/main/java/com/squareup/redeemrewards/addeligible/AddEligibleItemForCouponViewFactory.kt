/*
 * Abstract base that hands its view bindings straight to AbstractWorkflowViewFactory.
 */
package com.squareup.redeemrewards.addeligible

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

abstract class AddEligibleItemForCouponViewFactory(
  vararg _bindings: AbstractWorkflowViewFactory.Binding<*, *>
) : AbstractWorkflowViewFactory(*_bindings)
