/*
 * Order permission workflow contract: takes no props, reports a permission result, and renders
 * screens keyed by PosLayering.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface OrderPermissionWorkflow : Workflow<Unit, OrderPermissionWorkflowOutput, Map<PosLayering, Screen<*, *>>>
