/*
 * A marker interface that adds no members to WorkflowViewFactory, giving signature views their own
 * type.
 */
package com.squareup.checkoutflow.core.signature

import shadow.com.squareup.workflow.WorkflowViewFactory

interface SignatureViewFactory : WorkflowViewFactory
