/*
 * Adds no members to WorkflowViewFactory; gives checkable group views an injectable type.
 */
package com.squareup.noho.workflow.checkable

import shadow.com.squareup.workflow.WorkflowViewFactory

interface CheckableGroupViewFactory : WorkflowViewFactory
