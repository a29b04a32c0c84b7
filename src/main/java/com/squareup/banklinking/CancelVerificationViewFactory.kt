package com.squareup.banklinking

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * A unique type for a view factory used to display [CancelVerificationWorkflow]'s rendering.
 */
interface CancelVerificationViewFactory : WorkflowViewFactory
