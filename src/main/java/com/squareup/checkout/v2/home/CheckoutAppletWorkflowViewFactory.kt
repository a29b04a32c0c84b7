/*
 * Adds no members to WorkflowViewFactory; it only gives it a distinct type.
 */
package com.squareup.checkout.v2.home

import shadow.com.squareup.workflow.WorkflowViewFactory

interface CheckoutAppletWorkflowViewFactory : WorkflowViewFactory
