package com.squareup.permissionworkflow

import shadow.com.squareup.workflow.Workflow

/**
 * Asks for the permission in a [PermissionRequestInput] and finishes with a
 * [PermissionRequestOutput].
 */
interface PermissionWorkflow : Workflow<PermissionRequestInput, PermissionRequestOutput, Unit>
