/*
 * Adds no members; it names the view factory this feature binds.
 */
package com.squareup.crm.settings.customersignup

import shadow.com.squareup.workflow.WorkflowViewFactory

internal interface CustomerSignupViewFactory : WorkflowViewFactory
