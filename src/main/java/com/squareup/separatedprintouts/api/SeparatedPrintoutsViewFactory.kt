package com.squareup.separatedprintouts.api

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * WorkflowViewFactory marker interface for the workflow that handles the print receipts experience.
 */
interface SeparatedPrintoutsViewFactory : WorkflowViewFactory
