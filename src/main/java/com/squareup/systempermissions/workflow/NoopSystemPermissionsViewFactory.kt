/*
 * Contributes the activity-scoped SystemPermissionsViewFactory binding through Anvil. The class
 * declares no members of its own, so it has only what AbstractWorkflowViewFactory defines.
 */
package com.squareup.systempermissions.workflow

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

@ContributesBinding(ActivityScope::class, boundType = SystemPermissionsViewFactory::class)
class NoopSystemPermissionsViewFactory @Inject constructor() :
  AbstractWorkflowViewFactory(),
  SystemPermissionsViewFactory
