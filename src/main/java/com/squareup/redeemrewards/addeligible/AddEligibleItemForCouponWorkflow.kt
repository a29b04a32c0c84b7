/*
 * Workflow type for the flow: it takes the props, emits outputs, and renders screens keyed by
 * PosLayering.
 */
package com.squareup.redeemrewards.addeligible

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface AddEligibleItemForCouponWorkflow :
  Workflow<AddEligibleItemForCouponProps, AddEligibleItemForCouponOutput, Map<PosLayering, Screen<*, *>>>
