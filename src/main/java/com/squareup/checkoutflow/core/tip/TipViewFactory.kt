/*
 * Gives WorkflowViewFactory a tip-specific name without adding any members.
 */
package com.squareup.checkoutflow.core.tip

import shadow.com.squareup.workflow.WorkflowViewFactory

interface TipViewFactory : WorkflowViewFactory
