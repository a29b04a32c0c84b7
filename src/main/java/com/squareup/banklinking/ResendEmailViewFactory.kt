package com.squareup.banklinking

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Resend email view factory.
 */
interface ResendEmailViewFactory : WorkflowViewFactory
