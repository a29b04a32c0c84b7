/*
 * Marker interface for the view factory used with system permission screens.
 */
package com.squareup.systempermissions.workflow

import shadow.com.squareup.workflow.WorkflowViewFactory

interface SystemPermissionsViewFactory : WorkflowViewFactory
