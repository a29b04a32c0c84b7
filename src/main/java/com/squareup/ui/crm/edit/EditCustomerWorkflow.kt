package com.squareup.ui.crm.edit

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Runs the Edit Customer flow. Takes [EditCustomerProps], renders its screens keyed by
 * [PosLayering], and emits an [EditCustomerOutput] when finished.
 */
interface EditCustomerWorkflow
  : Workflow<EditCustomerProps, EditCustomerOutput, Map<PosLayering, Screen<*, *>>>
