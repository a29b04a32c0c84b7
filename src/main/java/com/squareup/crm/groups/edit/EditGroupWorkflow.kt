package com.squareup.crm.groups.edit

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow for editing a CRM group.
 */
internal interface EditGroupWorkflow :
  Workflow<EditGroupProps, EditGroupOutput, Map<PosLayering, Screen<*, *>>>
