/*
 * Declares a workflow that takes ChooseGroupsProps, emits ChooseGroupsOutput and renders screens
 * keyed by layering.
 */
package com.squareup.crm.groups.choose

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface ChooseGroupsWorkflow :
  Workflow<ChooseGroupsProps, ChooseGroupsOutput, Map<PosLayering, Screen<*, *>>>
