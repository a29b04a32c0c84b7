/*
 * Adds no members to WorkflowViewFactory and is bound in NetworkProcessingModule.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import shadow.com.squareup.workflow.WorkflowViewFactory

interface NetworkProcessingViewFactory : WorkflowViewFactory
