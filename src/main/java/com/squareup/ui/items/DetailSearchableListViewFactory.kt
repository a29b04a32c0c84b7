/*
 * Marker interface that adds no members to WorkflowViewFactory, only a distinct type.
 */
package com.squareup.ui.items

import shadow.com.squareup.workflow.WorkflowViewFactory

internal interface DetailSearchableListViewFactory : WorkflowViewFactory
