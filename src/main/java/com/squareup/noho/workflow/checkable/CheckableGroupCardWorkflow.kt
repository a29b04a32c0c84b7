/*
 * The card workflow takes card props, emits a CheckableGroupSelection as output, and renders
 * screens keyed by PosLayering.
 */
package com.squareup.noho.workflow.checkable

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CheckableGroupCardWorkflow :
	Workflow<CheckableGroupCardProps, CheckableGroupSelection, Map<PosLayering, Screen<*, *>>>
