package com.squareup.reviewprompt

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Marker interface for the [WorkflowViewFactory] of the review prompt.
 */
interface ReviewPromptWorkflowViewFactory : WorkflowViewFactory
