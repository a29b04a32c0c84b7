/*
 * Workflow contract that takes SystemPermissionsProps, emits SystemPermissionsOutput and renders
 * an optional V2Screen.
 */
package com.squareup.systempermissions.workflow

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.V2Screen

interface SystemPermissionsWorkflow : Workflow<SystemPermissionsProps, SystemPermissionsOutput, V2Screen?>
