package com.squareup.debitcard

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Creates the views for the verify card change workflow's renderings.
 */
interface VerifyCardChangeViewFactory : WorkflowViewFactory
