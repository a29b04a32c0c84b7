/*
 * A workflow that takes no input, emits CustomerSignupOutput and renders screens keyed by
 * PosLayering layer.
 */
package com.squareup.crm.settings.customersignup

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

internal interface CustomerSignupWorkflow :
  Workflow<Unit, CustomerSignupOutput, Map<PosLayering, Screen<*, *>>>
