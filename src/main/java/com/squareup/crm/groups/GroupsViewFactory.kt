/*
 * Interface under which the combined groups view factory is bound for injection.
 */
package com.squareup.crm.groups

import shadow.com.squareup.workflow.WorkflowViewFactory

interface GroupsViewFactory : WorkflowViewFactory
