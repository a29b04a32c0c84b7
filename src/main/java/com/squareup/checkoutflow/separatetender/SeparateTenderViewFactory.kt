/*
 * Adds no members to WorkflowViewFactory; it only gives this package its own type.
 */
package com.squareup.checkoutflow.separatetender

import shadow.com.squareup.workflow.WorkflowViewFactory

interface SeparateTenderViewFactory : WorkflowViewFactory
