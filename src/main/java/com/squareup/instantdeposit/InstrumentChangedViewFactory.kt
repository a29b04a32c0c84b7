/*
 * Extends WorkflowViewFactory without adding members, which gives this flow its own view factory
 * type.
 */
package com.squareup.instantdeposit

import shadow.com.squareup.workflow.WorkflowViewFactory

interface InstrumentChangedViewFactory : WorkflowViewFactory
